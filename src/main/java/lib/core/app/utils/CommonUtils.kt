package lib.core.app.utils

import android.content.Context
import app.util.AppUtil
import app.util.DeviceUtils

/**
 * 群聊页用到的用户与设备工具
 */
object CommonUtils {

    /** The logged-in user's id, "" when logged out. */
    fun getUserId(): String = AppUtil.getUserId()

    fun isEmulator(context: Context?): Boolean = DeviceUtils.isEmulator()

    /** Opens the login screen. */
    fun toLogin(context: Context?) {
        AppUtil.startLogin(context)
    }
}
