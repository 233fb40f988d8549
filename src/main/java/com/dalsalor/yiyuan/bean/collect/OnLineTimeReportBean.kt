package com.dalsalor.yiyuan.bean.collect

/**
 * 群聊在线时长的埋点：群 tid 与累计的在线时长（毫秒）。
 */
class OnLineTimeReportBean(
    var tid: String,
    var onlineTime: Long
) : BaseCollectBean()
