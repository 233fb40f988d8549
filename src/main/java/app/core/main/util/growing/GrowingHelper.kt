package app.core.main.util.growing

import com.growingio.android.sdk.collection.AbstractGrowingIO

/**
 * GrowingIO settings of the main screen: the user id and whether data is collected.
 */
object GrowingHelper {

    fun setUserId(userId: String?) {
        AbstractGrowingIO.getInstance().setUserId(userId.orEmpty())
    }

    fun setEnabled(enabled: Boolean) {
        if (enabled) {
            AbstractGrowingIO.getInstance().enableDataCollect()
        } else {
            AbstractGrowingIO.getInstance().disableDataCollect()
        }
    }
}
