package com.dalsalor.yiyuan.bean.main

/**
 * 消息红点（message/redpoint）：data 为未读消息数。
 */
data class MessageStatusBean(
    var code: Int,
    var data: Int,
    var message: String
)
