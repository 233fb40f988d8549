/*
 * Adds a mute toggle over a video and keeps every attached instance in step. A shared companion
 * default holds the last mute choice, and attach and play-state changes reapply it through the
 * ControlWrapper. A click flips the wrapper's mute, stores the result as the new default and posts
 * a MuteChangeEvent. Other instances registered with EventBus respond by reapplying the default.
 * While unmuted, the view also requests audio focus.
 */
package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import app.core.main.util.view.ClickThrottle
import app.common.EventTracker
import com.dalsalor.yiyuan.databinding.DkplayerLayoutSoundViewBinding
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.yuewan.sfgdt01.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 视频声音控制
 */
class SoundControlView : FrameLayout, IControlComponent, AudioManager.OnAudioFocusChangeListener {

    companion object {
        /**
         * Shared by all instances in the process. Starting at true keeps each new video muted
         * until someone toggles one.
         */
        private var defaultMute = true
    }

    /**
     * Carries the sender so that the posting instance can skip its own event.
     */
    data class MuteChangeEvent(val source: SoundControlView)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private var controlWrapper: ControlWrapper? = null
    private var controlVisible = false
    var binding: DkplayerLayoutSoundViewBinding? = null

    fun initView() {
        // Registered on attach and unregistered on detach.
        binding =
            DkplayerLayoutSoundViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
                // After five seconds the button fades to 0.7 alpha. By then, the binding assigned
                // when apply returned is readable.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(5000)
                    this@SoundControlView.binding?.btnSound?.alpha = 0.7f
                }
                btnSound?.let { btn ->
                    ClickThrottle.setThrottleClickListener(btn, {
                        EventTracker.trackVideoSoundClick()
                        // Clicks before attach do nothing, because there is no wrapper to read the
                        // mute state from.
                        this@SoundControlView.controlWrapper?.let { cw ->
                            setSoundMute(!cw.isMute)
                            requestAudioFocus2()
                        }
                    }, 10)
                }

            }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        Log.d("SoundControl", "attach: ")
        this.controlWrapper = controlWrapper
        setSoundMute()
    }

    /**
     * With an argument, the value becomes the shared default and an event is posted. Without one,
     * the default is applied silently, so receivers never re-post. Example: the default is true
     * and a click passes false, so this wrapper is unmuted and each other attached instance then
     * applies false.
     */
    private fun setSoundMute(isMute: Boolean? = null) {
        //没有手动切换前，先用默认值
        if (isMute != null) defaultMute = isMute
        val mute = isMute ?: defaultMute
        Log.d("SoundControl", "setSoundMute: $mute")
        this.controlWrapper?.isMute = mute
        updateSoundIcon()
        if (isMute != null) {
            EventBus.getDefault().post(MuteChangeEvent(this))
        }
    }

    fun updateSoundIcon() {
        // Before attach there is no wrapper, so the icon reflects the shared default.
        val mute = controlWrapper?.isMute ?: defaultMute
        binding?.btnSound?.setImageResource(if (mute) R.drawable.iv_dkplayer_volume else R.drawable.iv_dkplayer_volume_open)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscriber
    fun onEvent(event: MuteChangeEvent) {
        if (event.source != this) {
            setSoundMute()
        }
    }

    override fun getView(): View {
        return this
    }

    /**
     * The button hides while the controller's controls are shown. The flag is kept for the state 3
     * check.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        controlVisible = isVisible
        this@SoundControlView.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun onPlayStateChanged(playState: Int) {
        // States -1, 0 and 4 to 8 hide the button. State 3 shows it only while the controls are
        // hidden, and other states, such as 1 and 2, show it.
        this@SoundControlView.visibility = when (playState) {
            -1,
            0,
            4,
            5,
            6,
            7,
            8 -> View.GONE
            3 -> if (controlVisible) View.GONE else View.VISIBLE
            else -> View.VISIBLE
        }
        if (playState == -1 || playState == 5) {
            controlVisible = false
        }
        // State 1 reapplies the default. State 3 also asks for audio focus.
        when (playState) {
            1 -> {
                setSoundMute()
            }

            3 -> {
                setSoundMute()
                requestAudioFocus2()
            }

            else -> {}
        }
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    override fun onAudioFocusChange(focusChange: Int) {

    }

    fun requestAudioFocus2() {
        // A null or muted wrapper returns early, so focus is requested only while sound is on.
        if (controlWrapper?.isMute != false) return;
        val audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC, // 指定音频管理器的类型为"音乐"
            AudioManager.AUDIOFOCUS_GAIN
        )
    }
}
