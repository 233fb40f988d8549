/*
 * Holds one DownloadEntity and keeps the button's look in step with it. bindDownload stores the
 * record and click callback and paints it through showEntity. While the button is attached to a
 * window it owns a DownloadBroadcastReceiver whose change events go through onEntityChanged, which
 * replaces or resets the record, repaints and reports each new status once. A click re-reads the
 * record from the database and picks an action by its status through DownloadController,
 * Downloader or ResumeDownloader. lastStatus, the status last reported, is shared by binding,
 * attach and change handling.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.view.download.DownloadProgressButton;

import app.core.client.download.button.task.Downloader;
import app.core.client.download.button.task.ResumeDownloader;
import app.download.button.DownloadButtonBinder;
import app.download.button.DownloadController;
import app.download.button.DownloadDatabase;

import java.io.File;

/**
 * 绑定一个游戏下载记录的下载按钮：按记录的状态显示文字和进度（{@link DownloadButtonBinder}），
 * 跟随下载广播刷新，点击时开始、暂停、继续、安装或打开游戏。
 */
public class DownloadButton extends DownloadProgressButton {

    /**
     * 按钮被点击，在按钮执行动作之前回调
     */
    public interface OnDownloadClickListener {
        /**
         * @param entity   点击时的下载记录
         * @param position 绑定时传入的位置
         * @param text     点击时按钮上的文字
         */
        void onClick(DownloadEntity entity, int position, String text);
    }

    /**
     * 绑定的记录状态变了（下载广播带来的）
     */
    public interface OnStatusChangeListener {
        void onStatusChange(DownloadEntity entity);
    }

    private DownloadEntity entity;
    private int position;
    /**
     * -1 only while nothing is bound; bindDownload sets it to the bound record's status.
     */
    private int lastStatus = -1;
    private OnDownloadClickListener clickListener;
    private OnStatusChangeListener statusChangeListener;
    /** 某些状态用调用方给的文字代替默认文字 */
    private final SparseArray<String> statusTexts = new SparseArray<>();
    private DownloadButtonBinder binder;
    private DownloadBroadcastReceiver receiver;

    public DownloadButton(Context context) {
        super(context);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 绑定下载记录
     *
     * @param entity   本地记录，或没有记录时新建的状态 0 的记录
     * @param position 点击回调里原样带回
     * @param listener 点击回调，可为 null
     */
    public void bindDownload(DownloadEntity entity, int position, OnDownloadClickListener listener) {
        this.entity = entity;
        this.position = position;
        this.clickListener = listener;
        // Starting from the bound status means binding itself never fires onStatusChange; only
        // later changes do.
        this.lastStatus = entity == null ? -1 : entity.getStatus();
        // Set again on every bind, replacing any click listener set before.
        super.setOnClickListener(v -> onButtonClick());
        showEntity();
    }

    /**
     * This method and the two after it are other names for bindDownload; setDownloadEntity binds
     * without a click callback.
     */
    public void bindEntity(DownloadEntity entity, int position, OnDownloadClickListener listener) {
        bindDownload(entity, position, listener);
    }

    public void bindDownloadEntity(DownloadEntity entity, int position, OnDownloadClickListener listener) {
        bindDownload(entity, position, listener);
    }

    public void setDownloadEntity(DownloadEntity entity, int position) {
        bindDownload(entity, position, null);
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    /**
     * This method and setStatusListener are other names for setOnStatusChangeListener.
     */
    public void setOnStateChangeListener(OnStatusChangeListener listener) {
        setOnStatusChangeListener(listener);
    }

    public void setStatusListener(OnStatusChangeListener listener) {
        setOnStatusChangeListener(listener);
    }

    /**
     * 状态为 status 时显示 text
     */
    public void setStatusText(int status, String text) {
        statusTexts.put(status, text);
        // If the button already shows that state the text applies now; otherwise showEntity
        // applies it on a later repaint.
        if (getState() == status) {
            setCurrentText(text);
        }
    }

    private void showEntity() {
        if (entity == null) {
            return;
        }
        // The binder is created on first use and reused by every later repaint.
        if (binder == null) {
            binder = new DownloadButtonBinder(getContext());
        }
        binder.bindState(this, entity, null, null);
        // Looked up with getState() after bindState, so the override matches the state just shown.
        String text = statusTexts.get(getState());
        if (text != null) {
            setCurrentText(text);
        }
    }

    private void onButtonClick() {
        if (entity == null) {
            return;
        }
        // The database record is fresher than the bound copy, which may be stale if broadcasts
        // were missed; when none is stored, the bound record is used as it is.
        DownloadEntity stored = DownloadDatabase.getInstance(getContext()).getDownloadEntity(entity.getGameId());
        if (stored != null) {
            entity = stored;
        }
        if (clickListener != null) {
            // The callback gets the text from before the action runs.
            CharSequence text = getCurrentText();
            clickListener.onClick(entity, position, text == null ? null : text.toString());
        }
        Context context = getContext();
        DownloadController controller = DownloadController.getInstance(context);
        // Statuses 0, 4 and 12 start a new download; 5, 7, 14 and 15 resume one; 1, 6 and 13
        // pause; 2 installs; 3 and 8 open the game; any other status does nothing.
        switch (entity.getStatus()) {
            case 0:
            case 4:
            case 12:
                new Downloader(context).start(entity);
                break;
            case 5:
            case 7:
            case 14:
            case 15:
                new ResumeDownloader(context).start(entity);
                break;
            case 1:
            case 6:
            case 13:
                controller.pause(entity);
                break;
            case 2:
                // A null path or a deleted file starts the download again instead of installing.
                if (entity.getPath() != null && new File(entity.getPath()).exists()) {
                    controller.install(entity);
                } else {
                    new Downloader(context).start(entity);
                }
                break;
            case 3:
            case 8:
                controller.open(entity);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Created once and reused over every attach and detach.
        if (receiver == null) {
            receiver = new DownloadBroadcastReceiver(getContext()) {
                @Override
                public void onDownloadChanged(DownloadEntity changed) {
                    onEntityChanged(changed);
                }

                @Override
                public void onDownloadError(int errorCode, String errorMsg) {
                }
            };
        }
        receiver.register();
        // Changes may have been missed while detached: a stored record that is a different object
        // or has a status other than the last one reported is run through onEntityChanged.
        if (entity != null) {
            // 离开窗口期间错过的变化
            DownloadEntity stored = DownloadDatabase.getInstance(getContext()).getDownloadEntity(entity.getGameId());
            if (stored != null && (stored != entity || stored.getStatus() != lastStatus)) {
                onEntityChanged(stored);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Once detached, for example as a row scrolled off the screen, the button gets no
        // broadcasts.
        if (receiver != null) {
            receiver.unregister();
        }
        super.onDetachedFromWindow();
    }

    private void onEntityChanged(DownloadEntity changed) {
        // Every button's receiver gets every download broadcast, so events for other games are
        // dropped here.
        if (entity == null || changed == null || changed.getGameId() != entity.getGameId()) {
            return;
        }
        // A placeholder while the database has no record means a deletion: progress, size and path
        // are cleared but name and icon stay on the button.
        if (changed != entity && DownloadDatabase.getInstance(getContext()).getDownloadEntity(changed.getGameId()) == null) {
            // 记录被删除：保留按钮上的游戏信息，回到未下载
            entity.setStatus(changed.getStatus());
            entity.setOffset(0);
            entity.setTotal(0);
            entity.setPath(null);
        } else {
            entity = changed;
        }
        showEntity();
        // The listener fires only when the status changes, not on progress updates with the same
        // status.
        if (entity.getStatus() != lastStatus) {
            lastStatus = entity.getStatus();
            if (statusChangeListener != null) {
                statusChangeListener.onStatusChange(entity);
            }
        }
    }
}
