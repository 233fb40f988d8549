package app.core.main.util.view

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that ignore repeated clicks.
 */
object ClickThrottle {

    /** A click within intervalMillis of the last handled one is dropped. */
    fun setThrottleClickListener(view: View?, action: () -> Unit, intervalMillis: Int) {
        view ?: return
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= intervalMillis) {
                last = now
                action()
            }
        }
    }
}
