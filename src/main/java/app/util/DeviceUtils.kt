package app.util

import android.content.res.Configuration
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

        // Switches of this build of the app. This build runs against the production server, is
        // not the search-tool or access-app edition, shows prices and chat, and may use the
        // privacy page address the server sends.

        /** 测试环境 */
        @JvmStatic
        fun isTestEnv(): Boolean = false

        /** 搜服神器版 */
        @JvmStatic
        fun isSearchGod(): Boolean = false

        /** 接入版 App，埋点需带 Access_app_name */
        @JvmStatic
        fun isAccessApp(): Boolean = false

        /** 是否显示价格 */
        @JvmStatic
        fun isShowPrice(): Boolean = true

        /** 受限模式：隐藏聊天入口 */
        @JvmStatic
        fun isRestricted(): Boolean = false

        /** 允许使用服务端下发的隐私政策地址 */
        @JvmStatic
        fun isAllowed(): Boolean = true

        /** 平板：屏幕尺寸类别为 large 及以上 */
        @JvmStatic
        fun isTablet(): Boolean {
            val screenLayout = AppContext.getContext().resources.configuration.screenLayout
            return (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
        }

        /** 模拟器：按系统构建信息中常见的模拟器特征判断 */
        @JvmStatic
        fun isEmulator(): Boolean {
            return Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.FINGERPRINT.contains("emulator")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for")
                    || Build.HARDWARE.contains("goldfish")
                    || Build.HARDWARE.contains("ranchu")
                    || Build.PRODUCT.contains("sdk")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
        }

        /** 状态栏高度(px) */
        @JvmStatic
        fun getStatusBarHeight(): Int = ScreenUtil.getStatusBarHeight(AppContext.getContext())
    }
}
