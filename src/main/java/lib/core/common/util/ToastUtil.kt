/*
 * Null or empty messages are skipped; anything else goes to ToastUtils with the caller's context.
 */
package lib.core.common.util

import android.content.Context
import app.common.ToastUtils

/**
 * Toast（ToastUtils 的样式，只在主线程显示）。
 */
object ToastUtil {

    fun show(context: Context?, message: String?) {
        if (message.isNullOrEmpty()) return
        ToastUtils.showToast(context, message)
    }
}
