/*
 * Shows a centred play icon over the video only while the player is paused. Tapping it asks the
 * attached ControlWrapper to toggle playback, which resumes the paused video. Only play-state
 * changes affect it; the other controller callbacks are left empty.
 */
package app.base.core.widget.player.component

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * Play button laid over a paused video: shown while the player is paused, a tap on it resumes
 * playback.
 */
class OverlayControlView(context: Context) : FrameLayout(context), IControlComponent {

    private var controlWrapper: ControlWrapper? = null

    init {
        visibility = GONE
        // 48dp converted to pixels with the screen density, e.g. 144px at density 3.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(ImageView(context).apply {
            setImageResource(android.R.drawable.ic_media_play)
            // Until attach is called the wrapper is null, and a tap does nothing.
            setOnClickListener { controlWrapper?.togglePlay() }
        }, LayoutParams(size, size, Gravity.CENTER))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == VideoView.STATE_PAUSED) VISIBLE else GONE
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
