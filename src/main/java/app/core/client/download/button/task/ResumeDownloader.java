/*
 * Hands the entity to DownloadController.getInstance(context).start with the flag true, the one
 * difference from Downloader, which passes false.
 */
package app.core.client.download.button.task;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.button.DownloadController;

/**
 * 接着已下载的部分继续下载（HTTP Range）；安装包已完整时直接进入安装。
 */
public class ResumeDownloader {

    public Context context;

    public ResumeDownloader(Context context) {
        this.context = context;
    }

    public void start(DownloadEntity entity) {
        DownloadController.getInstance(context).start(entity, true);
    }
}
