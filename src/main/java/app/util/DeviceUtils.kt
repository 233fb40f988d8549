package app.util

import android.os.Build

/**
 * 设备工具类
 */
class DeviceUtils {

    companion object {

        fun isHuawei(): Boolean {
            // Case-insensitive, so "Huawei" or "huawei" in Build.MANUFACTURER also match.
            return "HUAWEI".equals(Build.MANUFACTURER, true)
        }
    }
}
