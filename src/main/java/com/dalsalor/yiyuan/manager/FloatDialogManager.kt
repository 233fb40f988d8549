/*
 * Shows one view as a vertically draggable floating panel over the app's activities. show adds it
 * through a WindowManager at the left edge, half way down the screen, keeping only weak references
 * to the view and window manager plus the click listener. A release within 200 ms of the press
 * counts as a click. Once per process it registers callbacks that move the panel onto each resumed
 * activity, and observes ActivityLifecycleManager's foreground flag to remove the panel in
 * background and add it back in foreground.
 */
package com.dalsalor.yiyuan.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.app.BTApp
import app.util.DensityUtil
import java.lang.ref.WeakReference

class FloatDialogManager private constructor() {
  companion object {
    private val INSTANCE by lazy { FloatDialogManager() }

    val sharedInstance: FloatDialogManager
      get() = INSTANCE
  }

  private var floatView: WeakReference<View>? = null
  private var windowManager: WeakReference<WindowManager>? = null
  private var touchDownTime = 0L
  /**
   * Kept so re-attaching can reinstall the same listener.
   */
  private var clickListener: ((MotionEvent) -> Any)? = null
  private var lifecycleObserved = false

  fun show(context: Context, view: View, listener: ((event: MotionEvent) -> Any)?) {
    attachView(context, view, listener)
    // Once the view is collected, the re-attach paths return early.
    floatView = WeakReference(view)
    clickListener = listener
    observerActivityLifecycle()
  }

  fun removeFloatView() {
    floatView?.get()?.also {
      // Clearing both references first stops the resume callback and foreground observer from
      // re-adding the view.
      floatView?.clear()
      windowManager?.clear()
      val wm = it.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
      wm?.removeView(it)
    }
  }

  private fun attachView(context: Context, view: View, listener: ((event: MotionEvent) -> Any)?) {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val params = WindowManager.LayoutParams().apply {
      type = WindowManager.LayoutParams.TYPE_APPLICATION
      // The panel never takes key focus, so key input stays with the activity beneath.
      flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
      format = PixelFormat.RGBA_8888
      width = WindowManager.LayoutParams.WRAP_CONTENT
      height = WindowManager.LayoutParams.WRAP_CONTENT
      gravity = Gravity.LEFT or Gravity.TOP
      // Example: on a 1920-pixel-high screen the top edge starts at y 960; x stays 0.
      y = DensityUtil.getScreenHeight(context) / 2
    }
    wm.addView(view, params)
    windowManager = WeakReference(wm)
    view.setOnTouchListener { _, event ->
      onFloatTouch(params, view, wm, listener, event)
    }
  }

  private fun onFloatTouch(params: WindowManager.LayoutParams, view: View, wm: WindowManager, listener: ((event: MotionEvent) -> Any)?, event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {//手指按下
        touchDownTime = System.currentTimeMillis()
      }

      MotionEvent.ACTION_MOVE -> {//手指移动
        params.x = 0
        // rawY is measured on the screen, so half the view height and the status bar height are
        // subtracted to centre the view on the finger: rawY 800, height 100, bar 60 gives y 690.
        params.y = event.rawY.toInt() - view.measuredHeight / 2 - BTApp.getStatusBarHeight(view.context)
        wm.updateViewLayout(view, params)
      }

      MotionEvent.ACTION_UP -> {//手指抬起
        // Distance moved is not checked, only elapsed time.
        if (System.currentTimeMillis() - touchDownTime < 200) {//点击事件
          listener?.invoke(event)
        }
      }
    }
    // Returning false also hands every event on to the view's own onTouchEvent.
    return false
  }

  /**
   * 监听activity resume，从别的界面回到app时，重新绘制悬浮窗
   */
  private fun observerActivityLifecycle() {
    // Registers the callbacks and observer once, however often show runs.
    if (lifecycleObserved) return
    lifecycleObserved = true
    //监听activity resume，返回前台时，重新绘制悬浮窗
    BTApp.getInstances().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityResumed(activity: Activity) {
        val wm = windowManager?.get() ?: return
        val floatView = floatView?.get() ?: return
        // Removing it and attaching with the resumed activity as context puts the panel on the
        // activity in front.
        if (floatView.parent != null) wm.removeViewImmediate(floatView)//先移除
        if (floatView.parent == null) {
          attachView(activity, floatView, clickListener)
        }
      }

      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      }

      override fun onActivityStarted(activity: Activity) {
      }

      override fun onActivityPaused(activity: Activity) {
      }

      override fun onActivityStopped(activity: Activity) {
      }

      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
      }

      override fun onActivityDestroyed(activity: Activity) {
      }
    })
    //监听app进入后台/返回前台
    val isAppForegroundFlow = ActivityLifecycleManager.sharedInstance.appForeground
    val observer = object : Observer<Boolean> {
      override fun onChanged(value: Boolean) {
        // The references are kept on background so the panel can be restored.
        if (!value) { //进入后台 移除悬浮窗
          val wm = windowManager?.get() ?: return
          val view = floatView?.get() ?: return
          wm.removeViewImmediate(view)
        } else { //返回到前台 添加悬浮窗
          val wm = windowManager?.get() ?: return
          val view = floatView?.get() ?: return
          // addView on a view that already has a parent throws, hence the check.
          if (view.parent == null) {
            attachView(view.context, view, clickListener)
          }
        }
      }
    }
    // With no lifecycle owner, the observer stays registered until explicitly removed.
    isAppForegroundFlow.observeForever(observer)
  }
}
