package com.dalsalor.yiyuan.bean.main

/**
 * 新人红包活动（activity/getnewpersongift）。
 * 普通红包 normalGiftTotal 在 endTime 前可领；isBig 为 1 时红包已膨胀为 bigGiftTotal，在 bigEndTime 前可领
 * （时间均为毫秒时间戳）。downStatus 为下载任务的状态，isGet 表示已领取；notJoinGameList 为不参与活动的游戏。
 */
data class NewUserGiftBean(
    var awardIcon: String = "",
    var taskDesc: String = "",
    var notJoinGameList: List<NewUserGiftGameBean> = listOf(),
    var downStatus: Int = 0,
    var isGet: Boolean = false,
    var isBig: Int = 0,
    var normalGiftTotal: Long = 0,
    var bigGiftTotal: Long = 0,
    var endTime: Long = 0,
    var bigEndTime: Long = 0
)
