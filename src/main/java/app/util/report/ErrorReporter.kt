package app.util.report

import android.util.Log

/**
 * 上报捕获到的异常
 *
 * The app handles these errors itself and goes on; the report keeps a trace of them (logcat tag
 * "ErrorReporter", with the stack trace).
 */
object ErrorReporter {

    private const val TAG = "ErrorReporter"

    fun report(throwable: Throwable?) {
        Log.e(TAG, "caught: $throwable", throwable)
    }
}
