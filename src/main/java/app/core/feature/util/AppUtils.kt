package app.core.feature.util

import android.content.Context
import app.download.button.DownloadDatabase

/**
 * App checks used by the launch dialogs.
 */
object AppUtils {

    /** True when an app with this package name is installed. */
    @JvmStatic
    fun isInstalled(context: Context?, packageName: String?): Boolean {
        return DownloadDatabase.isInstalled(context, packageName)
    }
}
