/*
 * Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer, not served here): what a control component may do to the
 * player it is attached to.
 */
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

public class ControlWrapper {

    private final VideoView<?> player;

    public ControlWrapper(VideoView<?> player) {
        this.player = player;
    }

    public boolean isMute() {
        return player.isMute();
    }

    public void setMute(boolean isMute) {
        player.setMute(isMute);
    }

    /** Pauses a playing player, starts any other. */
    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }
}
