package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * The video's title along the top edge. It shows with the other controls, only while the player is
 * full screen.
 */
class TitleView(context: Context) : FrameLayout(context), IControlComponent {

    private val titleText = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private var fullScreen = false

    init {
        visibility = GONE
        addView(titleText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    fun setTitle(title: String) {
        titleText.text = title
    }

    override fun attach(controlWrapper: ControlWrapper) {}

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        visibility = if (isVisible && fullScreen) VISIBLE else GONE
    }

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {
        fullScreen = playerState == VideoView.PLAYER_FULL_SCREEN
        if (!fullScreen) visibility = GONE
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
