/*
 * Forwards a game's entity to DownloadController.remove, which receives the context passed to the
 * constructor; DownloadRemover keeps no other state.
 */
package app.download.button.task;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.button.DownloadController;

/**
 * 删除一个游戏的下载：停止任务，删除安装包和下载记录。
 */
public class DownloadRemover {

    public Context context;

    public DownloadRemover(Context context) {
        this.context = context;
    }

    public void remove(DownloadEntity entity) {
        DownloadController.getInstance(context).remove(entity);
    }
}
