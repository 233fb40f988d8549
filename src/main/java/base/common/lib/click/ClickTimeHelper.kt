package base.common.lib.click

import android.view.View
import java.util.WeakHashMap

/**
 * The time of a view's last handled click. Views are held weakly.
 */
object ClickTimeHelper {

    private val times = WeakHashMap<View, Long>()

    /** 0 before the first click. */
    @Synchronized
    fun getLastClickTime(view: View?): Long = view?.let { times[it] } ?: 0L

    @Synchronized
    fun setLastClickTime(view: View?, time: Long) {
        view ?: return
        times[view] = time
    }
}
