/*
 * Holds one pending guest-id result. deferFlag stores the flag, and a later flushDeferred reports
 * it to EventTracker 200 ms afterwards.
 */
package app.promo

import app.common.EventTracker
import com.dalsalor.yiyuan.utils.TaskUtils

object DeferredTaskHelper {

    private var pending = false
    private var pendingFlag = false

    @JvmStatic
    fun deferFlag(flag: Boolean) {
        // Repeated calls before a flush overwrite the flag, so only the last one is reported.
        pending = true
        pendingFlag = flag
    }

    @JvmStatic
    fun flushDeferred() {
        if (!pending) return
        // Clearing pending before posting makes any further flush a no-op until deferFlag runs
        // again.
        pending = false
        TaskUtils.postDelayed2({ reportDeferred() }, 200L)
    }

    private fun reportDeferred() {
        EventTracker.trackGuestIdResult(pendingFlag)
    }
}
