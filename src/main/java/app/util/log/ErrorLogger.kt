package app.util.log

import android.util.Log
import app.util.Logger

/**
 * 本地错误日志：把请求失败等错误写到 logcat(tag "ErrorLogger")
 */
object ErrorLogger {

    private const val TAG = "ErrorLogger"

    /** Writes the error with its stack trace. */
    fun log(throwable: Throwable?) {
        Logger.error(TAG, Log.getStackTraceString(throwable))
    }

    fun logError(throwable: Throwable?) {
        log(throwable)
    }

    fun logMessage(message: String?) {
        Logger.error(TAG, message)
    }
}
