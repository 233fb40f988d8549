/*
 * Hands a game download to DownloadController.getInstance(context).start with the second argument
 * false; ResumeDownloader differs only in passing true.
 */
package app.core.client.download.button.task;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.button.DownloadController;

/**
 * 从头下载一个游戏安装包（已下载的部分丢弃）。
 */
public class Downloader {

    public Context context;

    public Downloader(Context context) {
        this.context = context;
    }

    public void start(DownloadEntity entity) {
        DownloadController.getInstance(context).start(entity, false);
    }
}
