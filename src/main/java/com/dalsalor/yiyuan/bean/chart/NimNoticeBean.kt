package com.dalsalor.yiyuan.bean.chart

/**
 * 群公告：标题、内容与发布时间（毫秒时间戳）。
 */
data class NimNoticeBean(
    var title: String = "",
    var content: String = "",
    var createTime: Long = 0
)
