/*
 * Tracks whether any activity of the app is started and whether MainActivity is resumed, exposing
 * both as LiveData flags that start false. The single lazily created instance listens only after
 * init is given the Application, and started and stopped callbacks keep a running count so the
 * foreground flag drops only when the last started activity stops.
 */
package com.dalsalor.yiyuan.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.main.home.activity.MainActivity

class ActivityLifecycleManager private constructor() {

  companion object {
    private val INSTANCE by lazy { ActivityLifecycleManager() }

    @JvmStatic
    val sharedInstance: ActivityLifecycleManager
      get() = INSTANCE
  }

  val appForeground = MutableLiveData<Boolean>(false)

  val mainActivityResumed = MutableLiveData<Boolean>(false)

  private var registered = false

  fun init(application: Application) {
    // Repeated init calls return here, so only one callback set counts activities.
    if (registered) return
    registered = true
    registerCallbacks(application)
  }

  private fun registerCallbacks(application: Application) {
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      // number of activities currently started
      private var startedCount = 0
      override fun onActivityPaused(activity: Activity) {
        if (activity is MainActivity) {
          mainActivityResumed.postValue(false)
        }
      }

      override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
          mainActivityResumed.postValue(true)
        }
      }

      override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (appForeground.value != true) {
          appForeground.value = true
        }
      }

      override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0 && appForeground.value != false) {
          appForeground.value = false
        }
      }

      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

      override fun onActivityDestroyed(activity: Activity) {}
    })
  }
}
