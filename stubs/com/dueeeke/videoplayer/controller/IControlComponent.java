/*
 * Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer, not served here): a part of a player's controls, told of the
 * play state, the player state (normal / full screen), the controls' visibility, the progress and the lock.
 */
package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

public interface IControlComponent {

    void attach(ControlWrapper controlWrapper);

    /** The view added to the controller, or null for a component without one. */
    View getView();

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
