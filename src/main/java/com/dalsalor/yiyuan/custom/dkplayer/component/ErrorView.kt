package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * Covers the video when playback fails, with a retry that starts the player again.
 */
class ErrorView(context: Context) : LinearLayout(context), IControlComponent {

    private var controlWrapper: ControlWrapper? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.BLACK)
        visibility = GONE
        isClickable = true
        addView(TextView(context).apply {
            text = "视频加载失败"
            setTextColor(Color.WHITE)
            textSize = 14f
        })
        addView(TextView(context).apply {
            text = "点此重试"
            setTextColor(Color.WHITE)
            textSize = 14f
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                this@ErrorView.visibility = GONE
                controlWrapper?.togglePlay()
            }
        })
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == VideoView.STATE_ERROR) VISIBLE else GONE
        if (playState == VideoView.STATE_ERROR) bringToFront()
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
