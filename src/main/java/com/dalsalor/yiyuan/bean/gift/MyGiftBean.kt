package com.dalsalor.yiyuan.bean.gift

import android.text.TextUtils

/**
 * 我领过的礼包：游戏图标与游戏名、礼包名、礼包码、有效期，以及领取时使用的游戏帐号昵称。
 * giftType 为 1 时显示类型角标。
 */
data class MyGiftBean(
    val gameicon: String? = null,
    val gamename: String? = null,
    val giftname: String? = null,
    val code: String? = null,
    val endTime: String? = null,
    val gameUserNick: String? = null,
    val giftType: Int? = null
) {
    /**
     * The game name followed by the gift name.
     */
    val gamenameGiftNaem: String
        get() = "${gamename ?: ""} ${giftname ?: ""}".trim()

    /**
     * The account nickname shows only when there is one.
     */
    fun showNick(): Boolean = !TextUtils.isEmpty(gameUserNick)
}
