/*
 * Drives the storage permission flow for an activity. If AppUtil reports the permission as held,
 * it is handled at once. Otherwise, when SpKeys.downloadDirPath equals SpKeys.emptyValue, an
 * explanation dialog is shown, and its OK button requests storage and network-state permissions
 * through RxPermissions. A denial after an earlier one opens the app's system settings page;
 * requestPermissionInfoKey records that a first denial happened.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.common.SpKeys
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.PermissionDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * 权限请求辅助工具类
 */
object PermissionHelper {

    fun shouldRequest(): Boolean {
        return true
    }

    /**
     * Returns true only when the dialog was shown; false when the permission is held or no dialog
     * was needed.
     */
    fun checkAndRequestPermission(activity: Activity): Boolean {
        var shouldShowDialog = false

        val hasPermission = AppUtil.hasPermission(activity)
        if (hasPermission) {
            AppUtil.onPermissionGranted(activity)
        } else {
            if (SpKeys.downloadDirPath == SpKeys.emptyValue) {
                shouldShowDialog = true
                showPermissionDialog(activity)
            }
        }

        return shouldShowDialog
    }

    private fun requestPermissions(activity: Activity) {
        // The Ref holder lets the result callback reach the Disposable, which is assigned only
        // after subscribe returns, so the callback can dispose its own subscription.
        val permissionDisposable = Ref.ObjectRef<Disposable>()
        //RxPermissions.request获取权限结果
        permissionDisposable.element = RxPermissions(activity)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE
            )
            .subscribe({ result ->
                onPermissionResult(permissionDisposable, activity, result)
            }, { throwable ->
                onPermissionError(activity, throwable)
            })
    }

    private fun onPermissionError(activity: Activity, throwable: Throwable){
        // Any error from the request also sends the user to the settings page.
        openAppSettings(activity)
    }

    private fun onPermissionResult(permissionDisposable:Ref.ObjectRef<Disposable>, activity: Activity, result:Boolean){
        // Disposing after the single combined result ends the request subscription.
        permissionDisposable.element?.dispose()
        permissionDisposable.element = null

        if (AppUtil.hasPermission(activity)) {
            AppUtil.onPermissionGranted(activity)
        }

        // On a denial that AppUtil still reports: the first time only the flag is stored, and on a
        // later denial the settings page opens.
        if (!result && AppUtil.isPermissionDenied(activity)) {
            if (SpUtil.readBoolean(SpKeys.requestPermissionInfoKey, false)) {
                openAppSettings(activity)
            } else {
                SpUtil.putBoolean(SpKeys.requestPermissionInfoKey, true)
            }
        }
    }

    private fun openAppSettings(activity: Activity){
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        // Request code 0x10 identifies the return from settings in the activity's
        // onActivityResult.
        activity.startActivityForResult(intent, 0x10)
    }

    private fun showPermissionDialog(activity: Activity) {
        val dialog = PermissionDialog(activity, PermissionDialogListener(activity))
        dialog.show()
        // VdsAgent is told about the dialog after it is shown, for GrowingIO tracking.
        VdsAgent.showDialog(dialog)
    }

    private fun onPermissionDialogOk(helper: PermissionHelper, activity: Activity){
        helper.requestPermissions(activity)
    }

    class PermissionDialogListener(private val activity:Activity): OKDialog.Callback{
        override fun ok() {
            onPermissionDialogOk(PermissionHelper, activity)
        }

        /**
         * Declining leaves permissions unrequested and changes no stored state.
         */
        override fun no() {
            // do nothing
        }
    }
}
