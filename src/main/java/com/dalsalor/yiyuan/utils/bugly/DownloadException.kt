/*
 * Each call reads the Build fields and StatFs afresh and returns one string; nothing is cached.
 */
package com.dalsalor.yiyuan.utils.bugly

import android.os.Build
import android.os.Environment
import android.os.StatFs

/**
 * 下载失败上报时附在错误信息后面的设备信息：机型、系统版本和剩余存储空间。
 */
object DownloadException {

    @JvmStatic
    fun getExtraInfo(): String {
        val freeMb = try {
            // Whole megabytes, truncated: 1,572,864,000 free bytes give 1500; a path StatFs
            // rejects gives -1.
            StatFs(Environment.getDataDirectory().path).availableBytes / (1024 * 1024)
        } catch (e: IllegalArgumentException) {
            -1L
        }
        return " | 机型:${Build.MANUFACTURER} ${Build.MODEL} 系统:${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT}) 剩余空间:${freeMb}MB"
    }
}
