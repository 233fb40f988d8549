package app.core.common.util.resource

import androidx.annotation.StringRes
import app.util.AppContext

/**
 * Resources read through the application context.
 */
object ResourceUtil {

    fun getString(@StringRes id: Int): String = AppContext.getContext().getString(id)
}
