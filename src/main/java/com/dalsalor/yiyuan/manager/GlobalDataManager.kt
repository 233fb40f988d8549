/*
 * Holds process-wide device identifiers behind one lazily created instance. The Android ID is read
 * once from Settings.Secure. The device ID comes from AppUtil and is cached only when
 * DeviceIdPolicy allows it. The OAID is loaded through SpUtil when the instance is built and
 * written back on every set.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import android.provider.Settings
import app.common.Constant
import app.util.AppUtil
import app.util.SpUtil
import app.util.StringUtils
import app.util.device.DeviceIdPolicy
import com.dalsalor.yiyuan.app.BTApp

@SuppressLint("HardwareIds")
class GlobalDataManager private constructor() {
    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy GlobalDataManager()
        }

        @JvmStatic
        fun getInstance(): GlobalDataManager {
            return INSTANCE
        }
    }

    private var cachedDeviceId:String ?= null

    private val androidID by lazy {
        // A null from Settings becomes an empty string; the value is read once and then reused.
        Settings.Secure.getString(BTApp.getContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun getAndroidId() = androidID

    val deviceId: String
        get() {
            if (StringUtils.isNotEmpty(cachedDeviceId)) {
                return cachedDeviceId ?: ""
            }
            // Until caching is allowed, each read asks AppUtil again.
            val tempId = AppUtil.getDeviceId(BTApp.getContext())
            if (DeviceIdPolicy.canCache()) {
                cachedDeviceId = tempId
            }
            // A null ID comes back as an empty string.
            return tempId ?: ""
        }

    private var oaid = ""

    /**
     * Loading here lets getOaid return the saved value before any setOaid call.
     */
    init {
        oaid = SpUtil.getString(
            BTApp.getContext(),
            Constant.GET_OAID, ""
        )
    }

    fun getOaid(): String {
        return oaid
    }

    fun setOaid(oaid: String?) {
        // A null argument is stored and saved as an empty string.
        this.oaid = oaid.orEmpty()
        SpUtil.putString(BTApp.getContext(), Constant.GET_OAID, this.oaid)
    }
}
