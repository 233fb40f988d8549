/*
 * Plays a looping, muted banner video inside a card layout. The constructor wires a
 * BannerVideoController into a BannerPlayerView. playUrl then encodes the address, routes it
 * through the video proxy server, starts playback and inserts the player into the container.
 * release stops the player and empties the container, so a later playUrl can add the player again.
 */
package com.dalsalor.yiyuan.custom.dkplayer.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core.main.media.cache.video.proxy.VideoProxyHolder
import app.common.base.util.color.ColorHexUtil
import com.dalsalor.yiyuan.databinding.LayoutBannerCardVideoViewBinding
import com.dalsalor.yiyuan.utils.TaskUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.yuewan.sfgdt01.R
import android.net.Uri

/**
 * 轮播图视频BannerCardVideoView
 */
class BannerCardVideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : FrameLayout(context, attributeSet, defaultStyle) {

    val binding: LayoutBannerCardVideoViewBinding = LayoutBannerCardVideoViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Both objects are created once per card and reused across playUrl calls. The controller is
     * attached to the player in init, before any URL is set.
     */
    private var videoController: BannerVideoController = BannerVideoController(context)
    private var playerView = BannerPlayerView(context)

    init {
        videoController.setEnableOrientation(false)
        playerView.setVideoController(videoController)
    }

    /**
     * Shows the placeholder at once, then swaps in the cover drawable after Glide loads it. A null
     * or empty cover leaves both backgrounds unchanged.
     */
    private fun setVideoBackground(coverImage: String?) {
        if (coverImage.isNullOrEmpty()) return
        val videoThumbBgDrawable = ColorHexUtil.getDrawable(R.drawable.ic_loading_placeholder)

        playerView.setBackGroundDrawable(videoThumbBgDrawable)
        binding.flVideoContainer.background = videoThumbBgDrawable

        Glide.with(context).load(coverImage)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Both listener methods return false, so Glide still completes its normal
                    // handling. The background swap is posted through TaskUtils instead of being
                    // done inside the callback.
                    resource?.let {
                        TaskUtils.post2 {
                            playerView.setBackGroundDrawable(it)
                            binding.flVideoContainer.background = it
                        }
                    }
                    return false
                }

            }).submit()
    }

    fun isPlaying(): Boolean = playerView.isPlaying()

    fun release() {
        playerView.release()
        binding.flVideoContainer.removeAllViews()
    }

    fun pause() {
        playerView.pause()
    }

    fun playUrl(url: String) {
        // Characters in the second argument are kept and all others are percent-encoded. For
        // example, "a b.mp4" becomes "a%20b.mp4", while an existing "%20" is left as it is.
        var encodeUrl = Uri.encode(url, "@#&=*+-_.,:!?()/~'%;$[]")
        encodeUrl = VideoProxyHolder.instance.server.getProxyUrl(encodeUrl)
        playerView.setEnableAudioFocus(false)
        playerView.setUrl(encodeUrl)
        playerView.setLooping(true)
        playerView.start()
        playerView.setMute(true)
        videoController.addControlComponent(binding.videoController, true)
        // Index 0 places the player beneath the container's other children. The parent check
        // avoids re-adding a view that already has a parent, which Android rejects.
        if (playerView.parent == null) binding.flVideoContainer.addView(playerView, 0)
    }

    fun setThumb(url: String) {
        binding.videoController.setThumbView(url)
    }
}
