/*
 * Extends the library's gesture controller with its own layout and a loading spinner whose
 * visibility follows the player state. The spinner shows only while preparing or buffering and is
 * hidden in every other listed state.
 */
package com.dalsalor.yiyuan.custom.dkplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import com.dueeeke.videoplayer.controller.GestureVideoController
import com.dueeeke.videoplayer.player.VideoView
import com.yuewan.sfgdt01.R

class DkPlayerController(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GestureVideoController(context, attrs, defStyleAttr), View.OnClickListener {

    private var mLoadingBar: ProgressBar? = null

    /**
     * Public entry point so the owning view can toggle play and pause from outside; it calls the
     * inherited togglePlay.
     */
    fun togglePlayback() {
        super.togglePlay()
    }

    override fun initView() {
        super.initView()
        // onPlayStateChanged dereferences this with !!, so the layout must contain a view with id
        // loading.
        mLoadingBar = findViewById(R.id.loading)
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_ERROR,
            VideoView.STATE_PREPARED,
            VideoView.STATE_PLAYING,
            VideoView.STATE_PAUSED,
            VideoView.STATE_BUFFERED -> mLoadingBar!!.visibility = GONE
            VideoView.STATE_IDLE -> mLoadingBar!!.visibility = GONE
            VideoView.STATE_PREPARING,
            VideoView.STATE_BUFFERING -> mLoadingBar!!.visibility = VISIBLE
            VideoView.STATE_PLAYBACK_COMPLETED -> mLoadingBar!!.visibility = GONE
            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dkplayer_layout_standard_controller
    }

    override fun onClick(v: View?) {
    }
}
