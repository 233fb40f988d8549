/*
 * Extends the base VideoView so callers can set the player container's background and never get a
 * network warning before playback.
 */
package com.dalsalor.yiyuan.custom.dkplayer.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.dueeeke.videoplayer.ijk.IjkPlayer
import com.dueeeke.videoplayer.player.VideoView

class BannerPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : VideoView<IjkPlayer>(context, attributeSet, defaultStyle) {

    fun setBackGroundDrawable(drawable: Drawable?) {
        mPlayerContainer.background = drawable
    }

    /**
     * Answering false means the base class's network-warning check never holds back playback.
     */
    override fun showNetWarning(): Boolean {
        return false
    }
}
