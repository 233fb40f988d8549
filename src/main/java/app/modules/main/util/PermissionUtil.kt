package app.modules.main.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp

/**
 * The device-information permissions the splash asks for once, after the privacy consent.
 */
object PermissionUtil {

    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE
    )

    /** True when every permission the splash asks for is already granted. */
    fun isAllGranted(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(BTApp.getContext(), it) == PackageManager.PERMISSION_GRANTED
    }
}
