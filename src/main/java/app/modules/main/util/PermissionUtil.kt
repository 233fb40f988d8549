package app.modules.main.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.util.AppContext

/**
 * The device-information permissions the splash asks for.
 */
object PermissionUtil {

    private val PERMISSIONS = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE
    )

    /** True when the phone-state and network-state permissions are both granted. */
    fun isAllGranted(): Boolean {
        val context = AppContext.getContext()
        return PERMISSIONS.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
