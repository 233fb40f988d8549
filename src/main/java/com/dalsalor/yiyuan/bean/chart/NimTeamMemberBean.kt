package com.dalsalor.yiyuan.bean.chart

/**
 * 当前用户在群里的信息（yunXinImApp/getImUserRoomInfo）：muteTime 为剩余的禁言秒数。
 */
data class NimTeamMemberBean(
    var muteTime: Long = 0
)
