package com.dalsalor.yiyuan.bean.moneycard

import java.io.Serializable

/**
 * 新省钱卡的一天的领取记录：日期、当天可领的平台币数与状态（0 已过期未领取、1 今天可领取、2 已领取、
 * 3 未到领取日期）。
 */
data class MoneyCardSignInBean(
    var receivedDate: String = "",
    var ptbNum: Int = 0,
    var status: Int = 0
) : Serializable
