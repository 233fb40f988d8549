package common.base.app.util

import android.content.Context
import app.util.AppUtil

/**
 * 登录检查
 */
object LoginUtil {

    /** True when logged in; otherwise the login screen opens and false comes back. */
    fun checkLogin(context: Context?): Boolean = AppUtil.checkLogin(context)
}
