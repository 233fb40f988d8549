package com.dalsalor.yiyuan.main.home.viewmodel

import android.app.Activity
import androidx.core.content.pm.PackageInfoCompat
import app.util.log.ErrorLogger
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.main.CheckVerBean
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The version check (version/check). data gets the answer, whose data is the newer version or
 * null when this one is the latest; a failed check delivers null, so the caller goes on as if
 * there were no update.
 */
class UpdateViewModel : BaseVM<CheckVerBean?>() {

    fun checkUpdate(activity: Activity) {
        val params: MutableMap<String, Any> = HashMap()
        params["versionCode"] = PackageInfoCompat.getLongVersionCode(
            activity.packageManager.getPackageInfo(activity.packageName, 0)
        )

        // A repeated call cancels the check that is still running.
        val d = subscriptionMap["version/check"]
        if (d != null && !d.isDisposed) {
            d.dispose()
        }

        subscriptionMap["version/check"] = BTApp.getInstances().httpServer
            .checkVersion(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { setData(it) },
                {
                    ErrorLogger.log(it)
                    setData(null)
                }
            )
    }
}
