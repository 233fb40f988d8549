/*
 * Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer, not served here): the controls laid over a VideoView. It
 * inflates the subclass's layout, holds the control components (a private one is told of states but its view is
 * not added here; private ones are dropped when the player goes back to IDLE), passes every play and player state
 * and every show/hide of the controls on to them, and decides whether the player must stop for a mobile network.
 * Turning with the device (setEnableOrientation) is not built: the app switches it off.
 */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {

    /** Shown controls hide themselves after this many milliseconds. */
    private static final int DEFAULT_TIMEOUT = 4000;

    protected ControlWrapper mControlWrapper;
    protected boolean mShowing;
    protected boolean mEnableOrientation;

    /** Component → whether it is private. */
    private final LinkedHashMap<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    private final Animation mShowAnim = new AlphaAnimation(0f, 1f);
    private final Animation mHideAnim = new AlphaAnimation(1f, 0f);
    private final Runnable mFadeOut = this::hide;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShowAnim.setDuration(300);
        mHideAnim.setDuration(300);
        initView();
    }

    protected void initView() {
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    protected abstract int getLayoutId();

    /** Called by VideoView.setVideoController: attaches every component to the player. */
    public void setMediaPlayer(VideoView<?> player) {
        mControlWrapper = new ControlWrapper(player);
        for (IControlComponent component : components()) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent component) {
        addControlComponent(component, false);
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) component.attach(mControlWrapper);
        if (!isPrivate && component.getView() != null) addView(component.getView(), 0);
    }

    public void removeControlComponent(IControlComponent component) {
        if (component.getView() != null && component.getView().getParent() == this) {
            removeView(component.getView());
        }
        mControlComponents.remove(component);
    }

    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
    }

    /** True on a mobile network: the player then stops at STATE_START_ABORT instead of playing. */
    public boolean showNetWarning() {
        return PlayerUtils.getNetworkType(getContext()) == PlayerUtils.NETWORK_MOBILE;
    }

    protected void togglePlay() {
        if (mControlWrapper != null) mControlWrapper.togglePlay();
    }

    public void show() {
        if (!mShowing) {
            mShowing = true;
            handleVisibilityChanged(true, mShowAnim);
        }
        removeCallbacks(mFadeOut);
        postDelayed(mFadeOut, DEFAULT_TIMEOUT);
    }

    public void hide() {
        removeCallbacks(mFadeOut);
        if (mShowing) {
            mShowing = false;
            handleVisibilityChanged(false, mHideAnim);
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    protected void toggleShowState() {
        if (mShowing) {
            hide();
        } else {
            show();
        }
    }

    /** Called by VideoView on every change of its play state (VideoView.STATE_*). */
    public void setPlayState(int playState) {
        for (IControlComponent component : components()) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    /** Called by VideoView on every change of its player state (normal / full screen). */
    public void setPlayerState(int playerState) {
        for (IControlComponent component : components()) {
            component.onPlayerStateChanged(playerState);
        }
        onPlayerStateChanged(playerState);
    }

    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                mShowing = false;
                removeCallbacks(mFadeOut);
                removeAllPrivateComponents();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_ERROR:
                mShowing = false;
                removeCallbacks(mFadeOut);
                break;
            default:
                break;
        }
    }

    protected void onPlayerStateChanged(int playerState) {
    }

    private void handleVisibilityChanged(boolean isVisible, Animation anim) {
        for (IControlComponent component : components()) {
            component.onVisibilityChanged(isVisible, anim);
        }
        onVisibilityChanged(isVisible, anim);
    }

    private void removeAllPrivateComponents() {
        List<IControlComponent> all = components();
        for (IControlComponent component : all) {
            if (Boolean.TRUE.equals(mControlComponents.get(component))) mControlComponents.remove(component);
        }
    }

    /** A copy, as a component may add or remove components while it is told of a change. */
    private List<IControlComponent> components() {
        List<IControlComponent> copy = new ArrayList<>();
        for (Map.Entry<IControlComponent, Boolean> entry : mControlComponents.entrySet()) {
            copy.add(entry.getKey());
        }
        return copy;
    }
}
