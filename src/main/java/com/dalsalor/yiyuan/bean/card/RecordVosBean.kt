package com.dalsalor.yiyuan.bean.card

import java.io.Serializable

/**
 * 省钱卡的一天：领取日期、可领的平台币数与领取状态。
 */
data class RecordVosBean(
    var receivedDate: String = "",
    var ptbNum: Int = 0,
    var status: Int = 0
) : Serializable
