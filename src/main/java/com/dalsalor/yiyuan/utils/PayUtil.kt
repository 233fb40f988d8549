/*
 * Opens a payment URL in whatever activity handles ACTION_VIEW for it, started for a result so the
 * caller later receives requestCode back in its activity result.
 */
package com.dalsalor.yiyuan.utils

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import kotlin.LazyThreadSafetyMode

class PayUtil {

    fun startPayUrl(url: String, requestCode: Int, activity: AppCompatActivity) {
        if (url.isNotEmpty()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val content_url = Uri.parse(url)
            intent.data = content_url
            // An empty url does nothing; when no activity resolves, the start is still attempted
            // and any failure is logged and reported to Bugly instead of being thrown.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                BuglyLog.e("PayUtil", "callH5Pay begin $url")
                try {
                    activity.startActivityForResult(intent, requestCode)
                    BuglyLog.e("PayUtil", "callH5Pay end")
                } catch (e: Throwable) {
                    CrashReport.postCatchedException(e)
                }

            }
        }
    }

    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PayUtil()
        }

    }
}
