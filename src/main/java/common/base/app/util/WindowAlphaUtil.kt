package common.base.app.util

import android.app.Activity

/**
 * Dims the activity's window, e.g. behind a popup (0.5f), and undoes it (1.0f).
 */
object WindowAlphaUtil {

    fun setBackgroundAlpha(activity: Activity?, alpha: Float) {
        val window = activity?.window ?: return
        val params = window.attributes
        params.alpha = alpha
        window.attributes = params
    }
}
