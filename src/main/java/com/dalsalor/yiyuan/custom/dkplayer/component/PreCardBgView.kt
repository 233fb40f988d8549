/*
 * Overlays the player as a control component whose visibility follows the play-state number the
 * player reports. Its thumbnail comes from a URL handed to the data-binding layout. It ignores the
 * control wrapper and every other callback, so it never drives playback itself. Only constructors
 * taking attributes exist, which suits inflation from XML.
 */
package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.databinding.VideoPrepareCardBgBinding
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent

class PreCardBgView : FrameLayout, IControlComponent {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    val binding = VideoPrepareCardBgBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * States 0, 1 and 8 show the view, and -1 and 3 to 7 hide it. Any other number, such as 2,
     * leaves it unchanged. For 0 and 1, bringToFront also raises it above its siblings.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            -1 -> {
                isVisible = false
            }

            0 -> {
                isVisible = true
                bringToFront()
            }

            1 -> {
                bringToFront()
                isVisible = true
            }

            3 -> {
                isVisible = false
            }

            4 -> {
                isVisible = false
            }

            5 -> {
                isVisible = false
            }

            6 -> {
                isVisible = false
            }

            7 -> {
                isVisible = false
            }

            8 -> {
                isVisible = true
            }
        }
    }

    fun setThumbView(url: String) {
        binding.setUrl(url)
    }

    override fun attach(controlWrapper: ControlWrapper) {

    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }
}
