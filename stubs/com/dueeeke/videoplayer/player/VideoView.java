/*
 * Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer, not served here): the video player view. It keeps the
 * player's state machine and tells the controller, its components and the state listeners of every change, but it
 * decodes and draws no video (the ijkplayer engine is native): a start with a url set goes PREPARING, then, on the
 * main thread, PREPARED and PLAYING, the way the engine reports a stream that opened and began to render; there is
 * no timeline, so playback never completes on its own. A start on a mobile network stops at START_ABORT when the
 * controller says the warning must show. Audio focus is asked for when playback starts (unless switched off or
 * muted), and a lost focus pauses.
 */
package com.dueeeke.videoplayer.player;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import java.util.ArrayList;
import java.util.List;

public class VideoView<P> extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int STATE_START_ABORT = 8;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    /** Holds the controller; the video surface would sit here too. */
    protected FrameLayout mPlayerContainer;
    protected BaseVideoController mVideoController;
    protected String mUrl;
    protected int mCurrentPlayState = STATE_IDLE;
    protected int mCurrentPlayerState = PLAYER_NORMAL;
    protected boolean mIsMute;
    protected boolean mIsLooping;
    protected boolean mEnableAudioFocus = true;
    protected boolean mIsFullScreen;

    private final List<OnStateChangeListener> mOnStateChangeListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Whether the (absent) engine is running: set when playback starts, cleared by pause and release. */
    private boolean mEngineStarted;
    private boolean mHasAudioFocus;

    private final Runnable mOnPrepared = () -> {
        if (mCurrentPlayState != STATE_PREPARING) return;
        setPlayState(STATE_PREPARED);
        // The engine starts by itself once prepared and reports the first rendered frame.
        mEngineStarted = true;
        requestAudioFocus();
        setPlayState(STATE_PLAYING);
    };

    private final AudioManager.OnAudioFocusChangeListener mFocusListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            mHasAudioFocus = false;
            pause();
        }
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(getContext());
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) mPlayerContainer.removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            mPlayerContainer.addView(controller,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void start() {
        boolean started = false;
        if (mCurrentPlayState == STATE_IDLE || mCurrentPlayState == STATE_START_ABORT) {
            started = startPlay();
        } else if (isInPlaybackState()) {
            mEngineStarted = true;
            requestAudioFocus();
            setPlayState(STATE_PLAYING);
            started = true;
        }
        if (started) mPlayerContainer.setKeepScreenOn(true);
    }

    /** Opens the url; false when playback did not begin (net warning, or no url to open). */
    protected boolean startPlay() {
        if (showNetWarning()) {
            setPlayState(STATE_START_ABORT);
            return false;
        }
        if (TextUtils.isEmpty(mUrl)) return false;
        setPlayState(STATE_PREPARING);
        setPlayerState(mIsFullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
        mHandler.post(mOnPrepared);
        return true;
    }

    public void pause() {
        if (isInPlaybackState() && mEngineStarted) {
            mEngineStarted = false;
            setPlayState(STATE_PAUSED);
            abandonAudioFocus();
            mPlayerContainer.setKeepScreenOn(false);
        }
    }

    public void release() {
        if (mCurrentPlayState == STATE_IDLE) return;
        mHandler.removeCallbacks(mOnPrepared);
        mEngineStarted = false;
        abandonAudioFocus();
        mPlayerContainer.setKeepScreenOn(false);
        setPlayState(STATE_IDLE);
    }

    /**
     * There is no timeline to move along, so a seek in a playback state changes nothing that can be seen, as
     * with a seek that finished at once.
     */
    public void seekTo(long pos) {
    }

    /** Kept for the engine; without a timeline playback never reaches its end to loop. */
    public void setLooping(boolean looping) {
        mIsLooping = looping;
    }

    public void setMute(boolean isMute) {
        mIsMute = isMute;
    }

    public boolean isMute() {
        return mIsMute;
    }

    public void setEnableAudioFocus(boolean enableAudioFocus) {
        mEnableAudioFocus = enableAudioFocus;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mEngineStarted;
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    public void stopFullScreen() {
        if (!mIsFullScreen) return;
        mIsFullScreen = false;
        setPlayerState(PLAYER_NORMAL);
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    /** Replaces any listener set before. */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListeners.clear();
        mOnStateChangeListeners.add(listener);
    }

    /** Whether to stop for the mobile-network warning; never for a local file. */
    protected boolean showNetWarning() {
        if (isLocalDataSource()) return false;
        return mVideoController != null && mVideoController.showNetWarning();
    }

    protected boolean isLocalDataSource() {
        if (TextUtils.isEmpty(mUrl)) return false;
        String scheme = Uri.parse(mUrl).getScheme();
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)
                || "rawresource".equals(scheme);
    }

    protected boolean isInPlaybackState() {
        return mCurrentPlayState != STATE_ERROR && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING && mCurrentPlayState != STATE_START_ABORT
                && mCurrentPlayState != STATE_PLAYBACK_COMPLETED;
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) mVideoController.setPlayState(playState);
        for (OnStateChangeListener listener : new ArrayList<>(mOnStateChangeListeners)) {
            if (listener != null) listener.onPlayStateChanged(playState);
        }
    }

    protected void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mVideoController != null) mVideoController.setPlayerState(playerState);
        for (OnStateChangeListener listener : new ArrayList<>(mOnStateChangeListeners)) {
            if (listener != null) listener.onPlayerStateChanged(playerState);
        }
    }

    @SuppressWarnings("deprecation")
    private void requestAudioFocus() {
        if (!mEnableAudioFocus || mIsMute || mHasAudioFocus) return;
        AudioManager audioManager = (AudioManager) getContext().getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) return;
        mHasAudioFocus = audioManager.requestAudioFocus(mFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @SuppressWarnings("deprecation")
    private void abandonAudioFocus() {
        if (!mHasAudioFocus) return;
        mHasAudioFocus = false;
        AudioManager audioManager = (AudioManager) getContext().getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) audioManager.abandonAudioFocus(mFocusListener);
    }
}
