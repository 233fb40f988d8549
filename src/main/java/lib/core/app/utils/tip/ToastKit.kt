package lib.core.app.utils.tip

import app.common.ToastUtils
import app.util.AppContext

/**
 * Toast through the application context (ToastUtils' style, main thread only).
 */
object ToastKit {

    fun show(message: String?) {
        if (message.isNullOrEmpty()) return
        ToastUtils.showToast(AppContext.getContext(), message)
    }
}
