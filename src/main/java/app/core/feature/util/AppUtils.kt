package app.core.feature.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * Installed apps.
 */
object AppUtils {

    /** True when an app with the package name is installed. */
    fun isInstalled(context: Context?, packageName: String?): Boolean {
        if (context == null || packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
