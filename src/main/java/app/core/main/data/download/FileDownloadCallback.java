/*
 * Streams a response body into a file on OkHttp's callback thread and passes each outcome to a
 * DownloadCallback by posting it to the main looper. A call ends in one onFailure or one
 * onSuccess. onProgress posts come before onSuccess, and only when the content length is known.
 */
package app.core.main.data.download;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把 OkHttp 响应体写入文件 path 的回调，并把进度（百分比）与结果转到主线程上的 DownloadCallback。
 * 响应不成功、没有响应体或写文件出错时回调 onFailure。
 */
public class FileDownloadCallback implements Callback {

    private final DownloadCallback callback;
    private final String path;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileDownloadCallback(DownloadCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        mainHandler.post(() -> callback.onFailure(e));
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            // The response is closed here because the try-with-resources below, which would close
            // it, is never reached on this path.
            response.close();
            mainHandler.post(() -> callback.onFailure("HTTP " + response.code()));
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked. If the folder is missing, the FileOutputStream
        // below throws, and that failure reaches onFailure.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long total = body.contentLength();
        long written = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                // Without a known length the progress stays unreported until the end.
                if (total > 0) {
                    // Example: 4,096,000 of 8,192,000 bytes gives 50. Long arithmetic keeps
                    // written*100 from overflowing for big files, and the lastPercent check posts
                    // each percent at most once.
                    int percent = (int) (written * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mainHandler.post(() -> callback.onProgress(percent));
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            mainHandler.post(() -> callback.onFailure(e));
            return;
        } finally {
            // Runs on both the success path and the IOException path, so the body's connection is
            // released either way.
            response.close();
        }
        // Reached only when the copy finished without an IOException, because the catch returns
        // early.
        mainHandler.post(() -> callback.onSuccess(file));
    }
}
