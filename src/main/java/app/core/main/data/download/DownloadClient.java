/*
 * Sends download requests asynchronously through one shared OkHttp client (15 s connect, 30 s read
 * timeout). The FileDownloadCallback it is given writes the response to its file and reports on
 * the main thread.
 */
package app.core.main.data.download;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 下载单个文件（例如新版本安装包）的 HTTP 客户端。
 */
public class DownloadClient {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * 在后台发出请求，结果交给 callback
     */
    public static void execute(Request request, FileDownloadCallback callback) {
        client.newCall(request).enqueue(callback);
    }
}
