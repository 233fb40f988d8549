/*
 * Keeps the caller's list itself, not a copy, and prepares each item once, from the constructor.
 * Subclasses bind the rows; updateDownloadStatus is a helper they can call from prepareGame to
 * copy the download database's state into an item.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.button.DownloadDatabase;

import java.util.List;

/**
 * 列表里的游戏带下载状态的适配器：创建时对每个游戏调用 {@link #prepareGame}，
 * 子类在其中决定状态，可下载的游戏用 {@link #updateDownloadStatus} 取本地下载记录的状态。
 */
public abstract class ADownloadAdapter<VH extends RecyclerView.ViewHolder, T extends DownloadEntity>
        extends RecyclerView.Adapter<VH> {

    /**
     * 下载按钮所在的页面
     */
    public enum Position {
        /** 游戏详情页 */
        GAME_INFO_AC
    }

    public Context context;
    private final List<T> dataList;

    public ADownloadAdapter(Context context, List<T> list) {
        this.context = context;
        this.dataList = list;
        // A null list prepares nothing, and getDataList then returns null.
        if (list != null) {
            for (T data : list) {
                prepareGame(data);
            }
        }
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * 设置一个游戏的显示状态
     */
    public abstract void prepareGame(T data);

    /**
     * 下载按钮被点击（统计用）
     *
     * @param position 游戏在列表中的位置
     * @param s        点击时按钮上的文字
     */
    public abstract void growinIo(DownloadEntity entity, int position, String s);

    /**
     * 用本地下载记录的状态和进度更新这个游戏；没有记录时为未下载（0）
     */
    public void updateDownloadStatus(T data) {
        DownloadEntity stored = DownloadDatabase.getInstance(context).getDownloadEntity(data.getGameId());
        // With no stored record only the status is reset to 0; offset, total and path keep
        // whatever the item already held.
        if (stored == null) {
            data.setStatus(0);
            return;
        }
        data.setStatus(stored.getStatus());
        data.setOffset(stored.getOffset());
        data.setTotal(stored.getTotal());
        data.setPath(stored.getPath());
    }
}
