package lib.core.app.utils.tip

import androidx.annotation.StringRes
import app.util.AppContext

/**
 * Strings read through the application context.
 */
object ResUtil {

    fun getString(@StringRes id: Int): String = AppContext.getContext().getString(id)
}
