/*
 * Runs game package downloads. start registers a Task in tasks, keyed by game id, and hands it to
 * a pool of MAX_RUNNING threads. A Task streams the body with OkHttp into a RandomAccessFile,
 * resuming through a Range header. While writing it saves the entity to DownloadDatabase at most
 * once per SAVE_INTERVAL and broadcasts at most once per NOTIFY_INTERVAL. The lock in Task lets
 * pause, pauseAll and remove set a status that the download thread cannot overwrite. At the end
 * the md5 is checked, the download reported, and installation started on the main thread.
 */
package app.download.button;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.manager.NewUserGiftManager;
import com.dalsalor.yiyuan.provider.YYFileProvider;

import org.simple.eventbus.EventBus;

import app.api.AppApi;
import app.core.main.download.event.DownloadErrorEvent;
import app.util.log.ErrorLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载引擎：在后台线程用 OkHttp 把安装包下载到应用私有目录，进度与状态写进 {@link DownloadDatabase}，
 * 每次变化以广播 {@link #ACTION} 通知（接收方在主线程收到，见 DownloadBroadcastReceiver）。
 * <p>
 * 状态：0/4/12 未下载，1 下载中，2 下载完成待安装，3 已安装，5 下载失败，6 等待，7 暂停，
 * 14 断网暂停，15 安装包校验失败。失败时还会以 tag "shagnbaoxiazaiyichang" 发出 {@link DownloadErrorEvent}。
 */
public class DownloadController {

    private static final String TAG = "DownloadController";

    /** 下载状态广播 */
    public static final String ACTION = "com.dalsalor.buff.download.Boast.Action";
    /** 广播的 actionType：记录有变化 */
    public static final int ACTION_CHANGED = 1;
    /** 广播的 actionType：下载失败 */
    public static final int ACTION_ERROR = 2;
    /** 广播的 actionType：断网（MainActivity 发出） */
    public static final int ACTION_NET_ERROR = 3;

    public static final String ERROR_EVENT_TAG = "shagnbaoxiazaiyichang";

    /** 同时下载的任务数，其余的排队（状态 6） */
    private static final int MAX_RUNNING = 3;
    /** 进度广播的最小间隔 */
    private static final long NOTIFY_INTERVAL = 300;
    /** 下载中写库的最小间隔 */
    private static final long SAVE_INTERVAL = 1000;

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile DownloadController instance;

    /**
     * This is always the application context, because getInstance passes getApplicationContext, so
     * the singleton keeps no activity alive.
     */
    private final Context context;
    private final OkHttpClient client;
    /**
     * The pool size equals MAX_RUNNING. Further tasks wait in the pool's queue, still in status 6,
     * until a thread frees up.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_RUNNING);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds at most one Task per game id. A task removes itself with remove(key, this), so it
     * never drops a newer task started for the same game.
     */
    private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();
    /**
     * Set by bindDatabase, or by getDatabase on first use when nothing was bound.
     */
    private volatile DownloadDatabase database;

    public static DownloadController getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadController.class) {
                if (instance == null) {
                    instance = new DownloadController(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private DownloadController(Context context) {
        this.context = context;
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public void bindDatabase(DownloadDatabase database) {
        this.database = database;
    }

    public DownloadDatabase getDatabase() {
        if (database == null) {
            database = DownloadDatabase.getInstance(context);
        }
        return database;
    }

    /**
     * 安装包保存的目录（应用私有）
     */
    public File getDownloadDir() {
        // The directory is under the app's files directory, which needs no storage permission.
        File dir = new File(context.getFilesDir(), "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 开始下载；正在下载或排队的游戏不重复开始。
     *
     * @param resume true 时从已下载的部分续传（HTTP Range），false 时从头下载
     */
    public void start(DownloadEntity entity, boolean resume) {
        // A missing entity or URL returns without saving or broadcasting anything.
        if (entity == null || TextUtils.isEmpty(entity.getUrl())) {
            return;
        }
        int gameId = entity.getGameId();
        Task task = new Task(entity);
        // putIfAbsent is the duplicate guard. If the game already has a running or queued task,
        // this call returns before touching the entity or the database.
        if (tasks.putIfAbsent(gameId, task) != null) {
            return;
        }
        DownloadEntity stored = getDatabase().getDownloadEntity(gameId);
        // Takes path, offset and total from the stored record when the caller passes a different
        // object with no path, so a resume continues the same file.
        if (stored != null && stored != entity && entity.getPath() == null) {
            entity.setPath(stored.getPath());
            entity.setOffset(stored.getOffset());
            entity.setTotal(stored.getTotal());
        }
        if (entity.getPath() == null) {
            // The default file is named after the game id in the download directory, for example
            // 42.apk for game 42.
            entity.setPath(new File(getDownloadDir(), gameId + ".apk").getPath());
        }
        File file = new File(entity.getPath());
        // The offset comes from the file length rather than the saved value, so bytes written
        // after the last save are kept. Without resume, or without a file, any old file is deleted
        // and the download restarts at byte 0.
        if (resume && file.exists()) {
            entity.setOffset(file.length());
        } else {
            file.delete();
            entity.setOffset(0);
            entity.setTotal(0);
        }
        // Waiting status is saved and broadcast before the task is queued, so the UI shows it even
        // while all threads are busy.
        entity.setStatus(6);
        getDatabase().save(entity);
        notifyChanged(entity);
        executor.execute(task);
    }

    /**
     * 暂停（下载中或排队中的任务）
     */
    public void pause(DownloadEntity entity) {
        if (entity == null) {
            return;
        }
        // With a live task, stop sets 7 on the task's own entity and cancels its call, and that
        // entity is then saved. Without a task, only states 1, 6 and 13 become paused, for example
        // a record left in 1 when no task exists for it. Any other state returns without saving.
        Task task = tasks.get(entity.getGameId());
        if (task != null) {
            task.stop(7);
            entity.setStatus(7);
            entity = task.entity;
        } else if (entity.getStatus() == 1 || entity.getStatus() == 6 || entity.getStatus() == 13) {
            entity.setStatus(7);
        } else {
            return;
        }
        getDatabase().save(entity);
        notifyChanged(entity);
    }

    /**
     * 断网：所有下载中和排队的任务停下，状态 14
     */
    public void pauseAll() {
        // Each stop also removes its task from the map. Removing from a ConcurrentHashMap while
        // iterating its values is allowed and does not throw.
        for (Task task : tasks.values()) {
            task.stop(14);
            getDatabase().save(task.entity);
            notifyChanged(task.entity);
        }
    }

    /**
     * 网络恢复：状态 14 的任务续传
     */
    public void resumeAll() {
        // Reads every record from the database and restarts, with resume, those paused for network
        // loss, so each continues from its file length.
        List<DownloadEntity> list = getDatabase().getAllEntities();
        for (DownloadEntity entity : list) {
            if (entity.getStatus() == 14) {
                start(entity, true);
            }
        }
    }

    /**
     * 删除下载：停下任务、删掉安装包和记录
     */
    public void remove(DownloadEntity entity) {
        if (entity == null) {
            return;
        }
        // Stopping with 0 makes the task end quietly, because run, finish and fail all do nothing
        // once it is stopped.
        Task task = tasks.get(entity.getGameId());
        if (task != null) {
            task.stop(0);
        }
        if (entity.getPath() != null) {
            // After the file and record are deleted, the caller's entity is reset in place, so the
            // broadcast carries status 0 and no path.
            new File(entity.getPath()).delete();
        }
        getDatabase().delete(entity);
        entity.setStatus(0);
        entity.setOffset(0);
        entity.setTotal(0);
        entity.setPath(null);
        notifyChanged(entity);
    }

    /**
     * 打开系统安装界面
     *
     * @return 安装包存在并发出了安装请求
     */
    public boolean install(DownloadEntity entity) {
        if (entity == null || entity.getPath() == null) {
            return false;
        }
        File file = new File(entity.getPath());
        if (!file.exists()) {
            return false;
        }
        try {
            // The installer receives a content URI with read permission granted.
            // FLAG_ACTIVITY_NEW_TASK is required because the context is not an activity.
            Uri uri = YYFileProvider.getUriForFile(context, file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return true;
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            Log.e(TAG, "install " + entity.getGameId(), e);
            return false;
        }
    }

    /**
     * 启动已安装的游戏
     *
     * @return 找到了游戏的启动页
     */
    public boolean open(DownloadEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getPackageName())) {
            return false;
        }
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(entity.getPackageName());
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * 保存并广播记录的新状态（例如安装/卸载后）
     */
    public void update(DownloadEntity entity) {
        getDatabase().save(entity);
        notifyChanged(entity);
    }

    private void notifyChanged(DownloadEntity entity) {
        broadcast(entity, ACTION_CHANGED, 0, null);
    }

    private void broadcast(DownloadEntity entity, int actionType, int errorCode, String errorMsg) {
        Intent intent = new Intent(ACTION);
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putInt("platformid", entity.getPlatformId());
        bundle.putInt("pfgameid", entity.getGameId());
        bundle.putInt("actionType", actionType);
        bundle.putInt("status", entity.getStatus());
        bundle.putInt("errorCode", errorCode);
        bundle.putString("errorMsg", errorMsg);
        intent.putExtras(bundle);
        // Posted to the main thread, so broadcasts from task threads are all sent from one thread,
        // in the order they were posted.
        mainHandler.post(() -> context.sendBroadcast(intent));
    }

    private void reportError(DownloadEntity entity, int errorCode, String errorMsg) {
        Log.w(TAG, "download " + entity.getGameId() + " failed: " + errorMsg);
        broadcast(entity, ACTION_ERROR, errorCode, errorMsg);
        // A null URL becomes the text null, and a null game name becomes empty, because the
        // event's Kotlin constructor rejects null arguments.
        DownloadErrorEvent event = new DownloadErrorEvent(String.valueOf(entity.getUrl()), errorMsg,
                entity.getGameName() == null ? "" : entity.getGameName(), entity.getGameId());
        mainHandler.post(() -> EventBus.getDefault().post(event, ERROR_EVENT_TAG));
    }

    /**
     * 上报一个游戏下载完成：下载记录（gamedownload/savegamedownrecord）与活动的下载事件（activity/downgameevent，
     * 新人红包任务以它计，答复后重新加载新人红包）；上报失败只记日志
     */
    private void reportDownload(DownloadEntity entity) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", entity.getGameId());
        params.put("gameName", entity.getGameName() == null ? "" : entity.getGameName());
        AppApi api = BTApp.getInstances().getHttpServer();
        // Both reports are sent without waiting: no scheduler is set here, the subscriptions are
        // not kept, and errors are only logged.
        api.saveGameDownloadRecord(BasePresenter.setPostParams(params)).subscribe(result -> {
        }, ErrorLogger.INSTANCE::log);
        api.reportDownGameEvent(BasePresenter.setPostParams(params)).subscribe(
                result -> NewUserGiftManager.getInstance().refreshNewUserGift(), ErrorLogger.INSTANCE::log);
    }

    /**
     * Reads the whole file in 8 KB chunks. %032x pads with leading zeros that BigInteger drops, so
     * a digest starting with byte 0x0a still prints as 32 hex digits beginning 0a.
     * NoSuchAlgorithmException is wrapped so callers handle only IOException.
     */
    private static String md5Of(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    /**
     * 一个游戏的下载任务
     */
    private class Task implements Runnable {

        final DownloadEntity entity;
        /** 被停下时的状态（7 暂停，14 断网，0 删除），-1 表示没有停 */
        private int stopStatus = -1;
        /**
         * Stored under the task's lock so that stop can cancel a request that is already
         * executing.
         */
        private Call call;

        Task(DownloadEntity entity) {
            this.entity = entity;
        }

        /**
         * stop and moveTo share one lock. Once stop has run, every later moveTo is refused, so a
         * finishing thread cannot replace a pause, a network pause or a removal with done or
         * failed.
         */
        synchronized void stop(int status) {
            stopStatus = status;
            entity.setStatus(status);
            tasks.remove(entity.getGameId(), this);
            if (call != null) {
                call.cancel();
            }
        }

        synchronized boolean isStopped() {
            return stopStatus >= 0;
        }

        /**
         * 没有被停下时换成新状态
         */
        private synchronized boolean moveTo(int status) {
            if (stopStatus >= 0) {
                return false;
            }
            entity.setStatus(status);
            return true;
        }

        @Override
        public void run() {
            // A task stopped while still queued returns here, leaving the status its stopper
            // already saved or deleted.
            try {
                if (!moveTo(1)) {
                    return;
                }
                getDatabase().save(entity);
                notifyChanged(entity);
                download();
            } catch (IOException e) {
                // Cancelling the call in stop makes execute or read throw an IOException, and that
                // is not reported as a failure.
                if (!isStopped()) {
                    fail(5, e.toString());
                }
            } finally {
                // remove(key, this) removes only this task, so a new start for the same game made
                // after a stop keeps its entry.
                tasks.remove(entity.getGameId(), this);
            }
        }

        private void download() throws IOException {
            long offset = entity.getOffset();
            Request.Builder builder = new Request.Builder().url(entity.getUrl());
            // Example: 1,048,576 bytes on disk sends Range bytes=1048576- to fetch the rest.
            if (offset > 0) {
                builder.header("Range", "bytes=" + offset + "-");
            }
            Call newCall = client.newCall(builder.build());
            // The stop check and storing the call form one locked step. A stop before this point
            // prevents the request; a stop after it cancels the request.
            synchronized (this) {
                if (stopStatus >= 0) {
                    return;
                }
                call = newCall;
            }
            try (Response response = newCall.execute()) {
                // A 416 with an offset is taken to mean the file is already complete. The total
                // becomes the offset, and the md5 check in finish decides the outcome.
                if (response.code() == 416 && offset > 0) {
                    // 已下载完整
                    entity.setTotal(offset);
                    finish();
                    return;
                }
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    fail(5, "HTTP " + response.code() + " " + entity.getUrl());
                    return;
                }
                long length = body.contentLength();
                // A 200 to a Range request carries the whole file, so writing restarts at 0. For a
                // 206, length counts only the remaining bytes, so the total is offset + length,
                // for example 1,000,000 + 4,000,000 = 5,000,000. An unknown length (-1) leaves the
                // total at 0.
                if (response.code() != 206) {
                    // 服务器不支持续传，从头写
                    offset = 0;
                }
                entity.setOffset(offset);
                entity.setTotal(length < 0 ? 0 : offset + length);
                try (RandomAccessFile out = new RandomAccessFile(entity.getPath(), "rw");
                     InputStream in = body.byteStream()) {
                    // setLength cuts off everything past the offset, so restarting at 0 leaves no
                    // tail of the old file.
                    out.setLength(offset);
                    out.seek(offset);
                    byte[] buffer = new byte[8192];
                    long lastNotify = System.currentTimeMillis();
                    long lastSave = lastNotify;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        // Checked before each write, so a stopped task writes nothing more and its
                        // offset stays at the last byte written.
                        if (isStopped()) {
                            return;
                        }
                        out.write(buffer, 0, n);
                        offset += n;
                        entity.setOffset(offset);
                        long now = System.currentTimeMillis();
                        // Bytes written since the last save stay unsaved until the next save here,
                        // or until finish or fail saves the entity.
                        if (now - lastSave >= SAVE_INTERVAL) {
                            lastSave = now;
                            getDatabase().save(entity);
                        }
                        if (now - lastNotify >= NOTIFY_INTERVAL) {
                            lastNotify = now;
                            notifyChanged(entity);
                        }
                    }
                }
            }
            // A stop during the last read skips completion and leaves the file for a later resume.
            if (isStopped()) {
                return;
            }
            // With an unknown length, the total is set to the bytes written, so the record shows a
            // full download.
            if (entity.getTotal() == 0) {
                entity.setTotal(entity.getOffset());
            }
            finish();
        }

        /**
         * 下载完：校验 md5，成功则状态 2、上报下载并打开安装界面
         */
        private void finish() throws IOException {
            File file = new File(entity.getPath());
            String md5 = entity.getMd5();
            // An empty md5 skips the check. A mismatch deletes the file and resets offset and
            // total, so the next start downloads from zero, and the status becomes 15.
            if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(md5Of(file))) {
                file.delete();
                entity.setOffset(0);
                entity.setTotal(0);
                fail(15, "md5 mismatch " + entity.getUrl());
                return;
            }
            // A stop that arrived during the md5 check wins here, and nothing is saved or
            // reported.
            if (!moveTo(2)) {
                return;
            }
            // Removed before the save and broadcast, so a start made in response to the broadcast
            // finds no task for this game.
            tasks.remove(entity.getGameId(), this);
            getDatabase().save(entity);
            notifyChanged(entity);
            reportDownload(entity);
            // install runs on the main thread, and its boolean result is ignored.
            mainHandler.post(() -> install(entity));
        }

        private void fail(int status, String errorMsg) {
            // Does nothing once the task is stopped, so a cancelled request never ends up as
            // status 5.
            if (!moveTo(status)) {
                return;
            }
            tasks.remove(entity.getGameId(), this);
            getDatabase().save(entity);
            notifyChanged(entity);
            reportError(entity, status, errorMsg);
        }
    }
}
