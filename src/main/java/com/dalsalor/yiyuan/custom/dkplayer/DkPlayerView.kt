/*
 * Wraps a VideoView backed by IjkPlayer with a controller and its control components, and keeps
 * one instance playing at a time. When a player reaches the playing state, it posts a PlayEvent on
 * the EventBus. The busListener of each other instance whose lifecycle owner is resumed then
 * pauses or releases that player. Playback also pauses when the view is hidden or its owner
 * pauses, and a flag records whether to resume afterwards. setUp or setUpAndStart must run before
 * playback, since they store the encoded URL and attach the VideoView to the container.
 */
package com.dalsalor.yiyuan.custom.dkplayer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.dalsalor.common.utils.NetworkListener.NetWorkMonitorManager
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.custom.dkplayer.component.CompleteView
import com.dalsalor.yiyuan.custom.dkplayer.component.ErrorView
import com.dalsalor.yiyuan.custom.dkplayer.component.SoundControlView
import com.dalsalor.yiyuan.custom.dkplayer.component.TitleView
import com.dalsalor.yiyuan.custom.dkplayer.component.VodControlView
import com.dalsalor.yiyuan.databinding.DkVideoViewBinding
import com.dalsalor.yiyuan.utils.TaskUtils
import com.bumptech.glide.Glide
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.ijk.IjkPlayer
import com.dueeeke.videoplayer.player.VideoView

import app.base.core.widget.player.component.OverlayControlView
import app.base.core.widget.player.listener.ActionListener
import app.util.StringUtils


import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class DkPlayerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attr, def), LifecycleEventObserver {

    private lateinit var videoView: VideoView<IjkPlayer>
    private var controller: DkPlayerController? = null

    private var errorView: ErrorView? = null
    private var completeView: CompleteView? = null
    private var titleView: TitleView? = null
    private var vodControlView: VodControlView? = null
    private var soundControlView: SoundControlView? = null
    private var actionListener: ActionListener? = null
    private var exitAction: (() -> Unit)? = null
    private var url: String = ""

    /**
     * Records whether playback was running when the view was last hidden. Null means no resume is
     * pending from visibility changes, and it is cleared when the view is shown again.
     */
    private var playingWhenFocus: Boolean? = null

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Set on ON_PAUSE to whether the view was shown and playing, and reset to null on ON_RESUME.
     * While it is non-null, onVisibilityChanged does nothing, so only the lifecycle path decides
     * whether to resume.
     */
    private var playingWhenPause: Boolean? = null
    var mBinding: DkVideoViewBinding

    fun setExitAction(action: (() -> Unit)?) {
        exitAction = action
    }

    val playState get() = videoView.currentPlayState

    /**
     * A separate subscriber that is registered only between ON_RESUME and ON_PAUSE, so only
     * players with a resumed owner react when another player starts.
     */
    private val busListener = object {
        @Subscriber
        fun onEvent(event: PlayEvent) {
            // The instance that posted the event is the one that just started, so it must not
            // pause itself.
            if (event.source === this@DkPlayerView) return
            Log.d(TAG, "onEvent: this->${this@DkPlayerView.hashCode()}暂停  state->$playState")
            pauseOrRelease()
        }
    }

    init {
        mBinding = DkVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
        initPlayer(context)
    }

    private fun initPlayer(context: Context) {
        videoView = VideoView(context)
        controller = DkPlayerController(context)
        errorView = ErrorView(context)
        controller?.addControlComponent(errorView!!)
        completeView = CompleteView(context)
        controller?.addControlComponent(completeView!!)
        titleView = TitleView(context)
        controller?.addControlComponent(titleView!!)
        vodControlView = VodControlView(context)
        controller?.addControlComponent(vodControlView!!)
        controller?.setEnableOrientation(false)
        videoView.setVideoController(controller)
        soundControlView = SoundControlView(context)
        controller?.addControlComponent(soundControlView!!)
        controller?.addControlComponent(OverlayControlView(context))
        // The cover view is added with the flag set to true; startPlayback removes it and re-adds
        // it the same way before each start.
        controller!!.addControlComponent(mBinding.coverView, true)
        // Outside fullscreen, a visibility report from the VOD control runs the exit callback; in
        // fullscreen it is ignored.
        vodControlView?.setVodControlVisibleListener {
            if (!videoView.isFullScreen) {
                exitAction?.invoke()
            }
        }
        videoView.setEnableAudioFocus(false)
        // A tap on the cover notifies the action listener first, then starts or resumes playback
        // according to the current state.
        mBinding.coverView.setOnClickListener {
            actionListener?.onAction()
            resumePlayback()
        }
    }

    /**
     * A player that is still preparing is released outright instead of paused; in any other state
     * it is paused.
     */
    fun pauseOrRelease() {
        if (videoView.currentPlayState == VideoView.STATE_PREPARING) {
            stopPlayer()
        } else {
            videoView.pause()
        }
    }

    /**
     * From idle, playback starts from the stored URL if it is valid. From paused or start-aborted,
     * the controller toggles play after 100 ms. States such as playing or buffering are left
     * unchanged.
     */
    fun resumePlayback() {
        when (videoView.currentPlayState) {
            VideoView.STATE_IDLE -> {
                startIfValid()
            }
            VideoView.STATE_PAUSED,
            VideoView.STATE_START_ABORT -> {
                TaskUtils.postDelayed2({
                    controller?.togglePlayback()
                }, 100)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * The cover view is re-registered with the controller before the URL is set and playback
     * starts.
     */
    private fun startPlayback() {
        controller?.removeControlComponent(mBinding.coverView)
        controller?.addControlComponent(mBinding.coverView, true)
        videoView.setUrl(url)
        videoView.start()
    }

    private fun startIfValid() {
        if (StringUtils.isValid(url)) startPlayback()
    }

    fun rewind() {
        videoView.seekTo(0L)
    }

    /**
     * After this call, controller-based calls do nothing: shouldShowNetWarning falls back to true,
     * and the delayed toggle in resumePlayback does nothing. The videoView field itself is still
     * in use.
     */
    fun releaseAll() {
        controller = null
        errorView = null
        completeView = null
        titleView = null
        vodControlView = null
        soundControlView = null
        videoView.release()
    }

    fun stopPlayer() {
        videoView.release()
        if (videoView.isFullScreen) videoView.stopFullScreen()
    }

    fun setUpAndStart(url: String, autoStart: Boolean) {
        // Escapes characters outside the allowed set while keeping URL delimiters and %, so
        // existing escapes survive. For example, a space becomes %20, while / and ? stay
        // unchanged.
        val encoded = Uri.encode(url, ":/?&=#%+,;@$[]")

        this.url = encoded
        videoView.setUrl(encoded)

        // A failure to start is printed and swallowed, and the VideoView is still attached below.
        if (autoStart) {
            try {
                videoView.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The VideoView is inserted at index 0 only on the first setup, so repeated calls do not
        // add it twice.
        if (videoView.parent == null) {
            mBinding.playerContainer.addView(videoView, 0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        NetWorkMonitorManager.getInstance().register(this)
        // The state listener is added on attach and removed on detach, so a detached view no
        // longer posts PlayEvents.
        controller?.addControlComponent(componentListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        NetWorkMonitorManager.getInstance().unregister(this)
        controller?.removeControlComponent(componentListener)
    }

    /**
     * A control component with no view, used only for its state callback. Entering STATE_PLAYING
     * posts a PlayEvent carrying this view, so other instances pause.
     */
    private val componentListener = object : IControlComponent {
        override fun attach(controlWrapper: ControlWrapper) {}
        override fun getView(): View? {
            return null
        }

        override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}
        override fun onPlayStateChanged(playState: Int) {
            Log.d(TAG, "onPlayStateChanged: this->" + this@DkPlayerView.hashCode() + " playState->" + playState)
            if (playState == VideoView.STATE_PLAYING) {
                EventBus.getDefault().post(PlayEvent(this@DkPlayerView))
                Log.d(TAG, "onEvent: this->" + this@DkPlayerView.hashCode() + "开始播放，暂停其他视频")
            }
        }

        override fun onPlayerStateChanged(playerState: Int) {}
        override fun setProgress(duration: Int, position: Int) {}
        override fun onLockStateChanged(isLocked: Boolean) {}
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_RESUME -> {
                Log.d(TAG, "onStateChanged: event->${event}  isPlayingWhenPause->$playingWhenPause  this->${this@DkPlayerView.hashCode()}")
                EventBus.getDefault().register(busListener)
                if (playingWhenPause == true) resumePlayback()
                playingWhenPause = null
            }
            Lifecycle.Event.ON_PAUSE -> {
                EventBus.getDefault().unregister(busListener)
                // Playback is only remembered if the view was actually on screen, so a player that
                // was hidden is not resumed on ON_RESUME.
                playingWhenPause = this.isShown && videoView.isPlaying
                Log.d(TAG, "onStateChanged: event->${event}  isPlayingWhenPause->$playingWhenPause  this->${this@DkPlayerView.hashCode()}")
                pauseOrRelease()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Passing null removes this observer from the owner being destroyed and drops the
                // reference to it.
                setLifecycleOwner(null)
            }
            else -> {}
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        Log.d(TAG, "onVisibilityChanged: isShown->$isShown" +
                " isPlayingWhenFocus->${playingWhenFocus}" +
                " this->${this@DkPlayerView.hashCode()}")
        // While a lifecycle pause is pending, visibility changes must not resume playback or
        // overwrite the stored state.
        if (playingWhenPause != null) return

        if (isShown) {
            if (playingWhenFocus == true) resumePlayback()
            playingWhenFocus = null
        } else {
            // The state is recorded only on the first hide, so a second hide while already paused
            // does not overwrite true with false.
            if (playingWhenFocus == null) playingWhenFocus = videoView.isPlaying
            pauseOrRelease()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        Log.d(TAG, "onWindowFocusChanged: $hasWindowFocus  ${this@DkPlayerView.hashCode()}")
    }

    /**
     * Falls back to true when the controller has been released by releaseAll.
     */
    fun shouldShowNetWarning() = controller?.showNetWarning() ?: true

    fun resume() {
        videoView.start()
    }

    fun setActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    /**
     * Moves the observer from the previous owner to the new one; passing null only detaches it.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun setOnStateChangeListener(listener: VideoView.OnStateChangeListener) {
        videoView.setOnStateChangeListener(listener)
    }

    fun setThumbView(url: String) {
        Glide.with(this)
            .load(url)
            .into(mBinding.coverView.findViewById<ImageView>(R.id.thumb))
    }

    fun setThumbView(res: Int) {
        mBinding.coverView.findViewById<ImageView>(R.id.thumb)
            .setImageResource(res)
    }

    fun setTitle(title: String) {
        titleView?.setTitle(title)
    }

    /**
     * Handles the URL and the view attachment the same way as setUpAndStart, but does not start
     * playback. Playback then begins through resumePlayback or a tap on the cover.
     */
    fun setUp(url: String) {
        val encoded = Uri.encode(url, ":/?&=#%+,;@$[]")

        this.url = encoded
        videoView.setUrl(encoded)

        if (videoView.parent == null) {
            mBinding.playerContainer.addView(videoView, 0)
        }
    }

    companion object {
        val tagName get() = TAG
        private const val TAG = "DkPlayerView"
    }

    /**
     * The payload posted on the EventBus when an instance starts playing; its source lets each
     * receiver ignore its own event.
     */
    data class PlayEvent(
        val source: DkPlayerView
    )
}
