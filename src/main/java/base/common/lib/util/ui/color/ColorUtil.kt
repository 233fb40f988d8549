package base.common.lib.util.ui.color

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.util.AppContext

/**
 * Colours read through the application context.
 */
object ColorUtil {

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppContext.getContext(), id)
}
