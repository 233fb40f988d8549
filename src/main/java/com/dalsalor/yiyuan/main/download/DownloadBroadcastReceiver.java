/*
 * Subclasses get either a changed record or an error for each download broadcast. The registered
 * flag makes register and unregister safe to repeat: a second register does nothing, and
 * unregister on a receiver that is not registered, which unregisterReceiver rejects with an
 * exception, is skipped. Both work on the Context given to the constructor.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.button.DownloadController;
import app.download.button.DownloadDatabase;

/**
 * 接收下载状态广播（{@link DownloadController#ACTION}），在主线程回调。
 * register() 之后开始接收，unregister() 停止。
 */
public abstract class DownloadBroadcastReceiver extends BroadcastReceiver {

    public Context context;
    private boolean registered;

    public DownloadBroadcastReceiver(Context context) {
        this.context = context;
    }

    /**
     * 某个游戏的下载记录有了变化；记录已被删除时传入状态为 0 的新记录
     */
    public abstract void onDownloadChanged(DownloadEntity entity);

    /**
     * 下载失败（errorCode 为失败后的状态）或断网
     */
    public abstract void onDownloadError(int errorCode, String errorMsg);

    public void register() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter(DownloadController.ACTION);
        // From API 33 the not-exported flag limits delivery to broadcasts sent from within this
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        registered = true;
    }

    public void unregister() {
        if (!registered) {
            return;
        }
        context.unregisterReceiver(this);
        registered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing game id reads as 0, and a missing action type counts as a change.
        int gameId = intent.getIntExtra("pfgameid", 0);
        int actionType = intent.getIntExtra("actionType", DownloadController.ACTION_CHANGED);
        if (actionType == DownloadController.ACTION_CHANGED) {
            // The record is read again from the database, so listeners get the stored progress and
            // path, not just the broadcast's extras.
            DownloadEntity entity = DownloadDatabase.getInstance(context).getDownloadEntity(gameId);
            if (entity == null) {
                // With no record left, a placeholder is built from the extras with only game id,
                // platform id and status; this is how a deletion reaches DownloadButton and
                // DownloadActivity's adapter.
                entity = new DownloadEntity();
                entity.setGameId(gameId);
                entity.setPlatformId(intent.getIntExtra("platformid", 0));
                entity.setStatus(intent.getIntExtra("status", 0));
            }
            onDownloadChanged(entity);
        } else {
            // Every other action type is an error.
            onDownloadError(intent.getIntExtra("errorCode", 0), intent.getStringExtra("errorMsg"));
        }
    }
}
