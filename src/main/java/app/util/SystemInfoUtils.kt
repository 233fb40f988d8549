/*
 * Reports device totals in bytes: the size of the data partition via StatFs, and total RAM via
 * ActivityManager.MemoryInfo.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.dalsalor.yiyuan.app.BTApp

/**
 * 系统信息工具类
 */
object SystemInfoUtils {

    /**
     * 获取系统存储总大小
     *
     * @return 返回 B 为单位的大小值
     */
    val totalStorage: Long
        get() {
            // Measures only the partition holding Environment.getDataDirectory, not external
            // storage.
            val stat = StatFs(Environment.getDataDirectory().absolutePath)

            Logger.log("SystemUtils", "SystemUtils " + stat.totalBytes)
            return stat.totalBytes
        }

    /**
     * 获取系统内存总大小
     *
     * @return 返回 B 为单位的大小值
     */
    val totalMemory: Long
        get() {
            // A missing ActivityManager throws NullPointerException instead of returning a size.
            val mActivityManager =
                BTApp.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                    ?: throw NullPointerException("null cannot be cast to non-null type android.app.ActivityManager")
            val memoryInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
            mActivityManager.getMemoryInfo(memoryInfo)
            return memoryInfo.totalMem
        }
}
