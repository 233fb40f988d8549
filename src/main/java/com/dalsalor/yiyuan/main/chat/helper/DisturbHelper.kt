package com.dalsalor.yiyuan.main.chat.helper

import app.util.SpUtil

/**
 * 群消息免打扰
 *
 * Each IM account keeps the team sessions it has set to "do not disturb" in the preferences
 * (key nim_no_disturb_<account>, the session ids joined by commas).
 */
class DisturbHelper private constructor() {

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DisturbHelper() }

        fun getInstance(): DisturbHelper = INSTANCE
    }

    private fun key(account: String) = "nim_no_disturb_$account"

    private fun sessions(account: String): MutableSet<String> =
        SpUtil.getString(key(account), "").orEmpty().split(',').filter { it.isNotEmpty() }.toMutableSet()

    fun isNoDisturb(account: String?, sessionId: String?): Boolean {
        if (account.isNullOrEmpty() || sessionId.isNullOrEmpty()) return false
        return sessions(account).contains(sessionId)
    }

    @Synchronized
    fun setNoDisturb(account: String, sessionId: String, noDisturb: Boolean) {
        val set = sessions(account)
        if (noDisturb) set.add(sessionId) else set.remove(sessionId)
        SpUtil.putString(key(account), set.joinToString(","))
    }
}
