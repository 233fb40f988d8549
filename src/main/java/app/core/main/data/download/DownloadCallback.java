package app.core.main.data.download;

/**
 * 文件下载的进度与结果，在主线程回调。
 */
public interface DownloadCallback {

    /**
     * @param msg the error
     */
    void onFailure(Object msg);

    /**
     * @param current progress in percent, 0 to 100
     */
    void onProgress(int current);

    /**
     * @param o the saved file
     */
    void onSuccess(Object o);
}
