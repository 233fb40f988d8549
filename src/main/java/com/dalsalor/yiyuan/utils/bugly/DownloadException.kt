package com.dalsalor.yiyuan.utils.bugly

import android.os.Build
import android.os.Environment
import android.os.StatFs
import app.core.client.util.NetworkUtils
import app.util.AppContext
import com.dalsalor.yiyuan.app.BTApp

/**
 * 下载异常的附加信息
 */
object DownloadException {

    /**
     * The device's side of a download failure, to follow the error text: app version, device
     * model, Android version, network type and the free space of the external storage, e.g.
     * " [app 1.2.0, Xiaomi M2012K11C, Android 13, wifi, free 2048MB]".
     */
    fun getExtraInfo(): String {
        val free = try {
            StatFs(Environment.getExternalStorageDirectory().path).availableBytes / (1024 * 1024)
        } catch (e: IllegalArgumentException) {
            -1L
        }
        val network = NetworkUtils.getNetworkType(AppContext.getContext())
        return " [app ${BTApp.version}, ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}, $network, free ${free}MB]"
    }
}
