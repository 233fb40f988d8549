/*
 * Shows a floating banner at the top of the screen for each new @-mention message that
 * NewAitMessageManager publishes through its LiveData. The banner view is added straight to the
 * WindowManager over the current activity. init() starts this: it observes the LiveData and
 * registers activity lifecycle callbacks. Those callbacks inflate a fresh binding whenever an
 * activity other than the splash or chat room resumes, and remove and drop it on pause. The
 * observer keeps the newest message in storeMessage and posts showRunnable to the main-thread
 * handler. showRunnable fills the binding with team data, adds the view, and schedules
 * dismissRunnable two seconds later. Tapping the banner opens that chat room.
 */
package com.dalsalor.yiyuan.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.common.EventTracker
import app.util.DensityUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean
import com.dalsalor.yiyuan.databinding.ASdkAtTipsPullBinding
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.splash.SplashActivity
import com.netease.nimlib.sdk.msg.model.IMMessage

class FloatNimTipsFloatManager private constructor() {
    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy FloatNimTipsFloatManager()
        }

        fun getInstance(): FloatNimTipsFloatManager {
            return INSTANCE
        }
    }

    /**
     * Null after a pause or a tap until the next eligible activity resumes; addTipsView and
     * showRunnable do nothing while it is null.
     */
    private var binding: ASdkAtTipsPullBinding? = null
    /**
     * Set true only after addView and false only after removeViewImmediate, so showRunnable never
     * adds a second banner while one is attached.
     */
    private var tipsShowing = false

    /**
     * Replaced only by a message with a later time, so an older message arriving late does not
     * overwrite it.
     */
    private var storeMessage: IMMessage? = null
    private var pendingMessage: IMMessage? = null
    private var messageObserver: Observer<IMMessage>? = null

    private val handler = Handler(Looper.getMainLooper())

    fun setBinding(binding: ASdkAtTipsPullBinding) {
        this.binding = binding
    }

    private fun addTipsView() {
        val bindingTemp = binding ?: return
        val context = bindingTemp.root.context
        // The binding was inflated with the resumed activity's inflater, so this is that
        // activity's window manager.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val params = WindowManager.LayoutParams()
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION
        // Not focusable, so key input stays with the activity beneath the banner.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        params.format = PixelFormat.RGBA_8888
        // For example, a 1080 px wide screen at density 3 gives 1080 - 42 = 1038 px, leaving 7 dp
        // on each side.
        params.width = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(14, context)
        params.height = DensityUtil.dp2px(65, context)
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        params.y = DensityUtil.dp2px(10, context)
        wm!!.addView(binding!!.root, params)
        tipsShowing = true
        // The listener captures storeMessage as it is at attach time, so a tap opens the session
        // of the message being shown.
        bindClickListener()
    }

    private fun bindClickListener() {
        val imMessage = storeMessage ?: return
        val bindingTemp = binding ?: return
        val root = bindingTemp.root
        root.setOnClickListener {
            val tid = imMessage.sessionId
            ChartRoomActivity.startWithTid(it.context, tid)
            binding?.bean?.let { bean ->
                EventTracker.trackOnlineMessageClick(bean.teamId, bean.name)
            }
            // Releasing the binding means nothing more shows until another eligible activity
            // resumes; ChartRoomActivity, which the tap opens, does not count.
            removeTipsView(true)
        }
    }

    private fun removeTipsView(released: Boolean) {
        binding?.let {
            val root = it.root
            // Only an attached view is removed, so a dismiss followed by a pause does not touch
            // the window twice.
            if (root.parent != null) {
                val wm = root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                wm?.removeViewImmediate(root)
                tipsShowing = false
            }
        }
        // Cancels the pending auto-dismiss so it cannot fire after a manual removal.
        dismissHandler.removeCallbacksAndMessages(null)
        if (released) {
            binding = null
        }
    }

    private fun isExcludedActivity(activity: Activity): Boolean {
        return activity is SplashActivity || activity is ChartRoomActivity
    }

    private fun observeNewMessages() {
        // Shows a message that was already stored before observation began.
        if (storeMessage !== null) {
            handler.postDelayed(showRunnable, 0)
        }
        if (messageObserver == null) {
            messageObserver = Observer { newMessage ->
                synchronized(this) {
                    storeMessage?.let {
                        // For example, with a stored time of 1000 and a new time of 900, the
                        // stored message is kept, but a show is still posted.
                        if (it.time < newMessage.time) {
                            storeMessage = newMessage
                        }
                        if (tipsShowing) {
                            // Waits 3000 ms, past the 2000 ms auto-dismiss, because showRunnable
                            // returns at once while a banner is attached.
                            handler.postDelayed(showRunnable, 3000)
                        } else {
                            handler.postDelayed(showRunnable, 0)
                        }
                    } ?: run {
                        storeMessage = newMessage
                        handler.postDelayed(showRunnable, 0)
                    }
                }
            }
            // observeForever is not tied to any lifecycle, and this observer is never removed
            // here.
            NewAitMessageManager.getAitMessageLiveData().observeForever(messageObserver!!)
        }
    }

    private fun registerLifecycleCallbacks() {
        BTApp.getInstances().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                if (isExcludedActivity(activity)) {
                    return
                }
                // The binding is inflated per resume so the banner's context is always the
                // foreground activity.
                val bindingTemp = ASdkAtTipsPullBinding.inflate(activity.layoutInflater)
                setBinding(bindingTemp)
            }

            override fun onActivityPaused(activity: Activity) {
                if (isExcludedActivity(activity)) {
                    return
                }
                removeTipsView(true)
            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

        })
    }

    /**
     * observeNewMessages skips creating a second observer, but each call to this method registers
     * another set of lifecycle callbacks.
     */
    fun init() {
        observeNewMessages()
        registerLifecycleCallbacks()
    }

    private val dismissHandler = Handler(Looper.getMainLooper())

    private val showRunnable = object : Runnable {
        override fun run() {
            if (tipsShowing) return
            // A missing binding with a stored message just returns, leaving the message for a
            // later post; only a missing message clears queued callbacks.
            if (binding === null || storeMessage === null) {
                if (storeMessage === null) {
                    handler.removeCallbacks(this)
                }
                return
            }
            pendingMessage = storeMessage
            // A team with an empty name is handed to NewAitMessageManager.onTeamNameEmpty, and no
            // banner is shown on this run.
            if (NewAitMessageManager.getTeamMap()!![storeMessage!!.sessionId]!!.name.isEmpty()) {
                NewAitMessageManager.onTeamNameEmpty(storeMessage!!)
                return
            }
            // Mention markup is replaced first, then emoji codes are turned into spans against the
            // banner's context.
            val replacedAitContent = AitManager.replaceAitContent(storeMessage!!.content, storeMessage!!)
            val spanned = EmojiReplaceUtil.replaceEmoji(binding!!.root.context, replacedAitContent)
            val team = NewAitMessageManager.getTeamMap()!![storeMessage!!.sessionId]!!
            binding!!.bean =
                NimTipsBean(
                    team.id, team.icon,
                    team.name, spanned!!
                )
            addTipsView()
            dismissHandler.postDelayed(dismissRunnable, 2000)
        }
    }

    /**
     * Removes the banner without releasing the binding, so the same activity can show the next
     * message.
     */
    private val dismissRunnable = Runnable {
        if (tipsShowing) {
            removeTipsView(false)
        }
    }

}
