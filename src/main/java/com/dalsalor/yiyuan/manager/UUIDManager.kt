package com.dalsalor.yiyuan.manager

import app.common.SpKeys
import app.util.SpUtil
import java.util.UUID

/**
 * 设备标识：游客 id 与本机 uuid
 *
 * The guest id is the one the server gives this device (appdevice/init) and is kept under
 * SpKeys.guestIdKey. The uuid is made here, once per install, and kept as well.
 */
class UUIDManager private constructor() {

    companion object {
        private const val UUID_KEY = "device_uuid"

        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UUIDManager() }

        fun getInstance(): UUIDManager = INSTANCE
    }

    /** The stored guest id, "" before the server has given one. */
    fun getGuestId(): String = SpUtil.getString(SpKeys.guestIdKey, "") ?: ""

    fun hasGuestId(): Boolean = getGuestId().isNotEmpty()

    /** An empty id is not stored. */
    fun setGuestId(guestId: String?) {
        if (guestId.isNullOrEmpty()) return
        SpUtil.putString(SpKeys.guestIdKey, guestId)
    }

    @Synchronized
    fun getUuid(): String {
        var uuid = SpUtil.getString(UUID_KEY, "")
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            SpUtil.putString(UUID_KEY, uuid)
        }
        return uuid
    }
}
