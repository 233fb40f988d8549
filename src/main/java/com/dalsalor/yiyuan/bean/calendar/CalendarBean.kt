package com.dalsalor.yiyuan.bean.calendar

/**
 * 加入系统日历的预约提醒：游戏、开始与结束时间（毫秒时间戳）、标题与说明。
 */
data class CalendarBean(
    var gameId: Int,
    var startTime: Long,
    var endTime: Long,
    var title: String?,
    var desc: String?,
    var gameName: String?
)
