package com.dalsalor.yiyuan.bean.userinfo

/**
 * 用户拥有的一个聊天气泡：status 为 0 时未佩戴，其他为佩戴中。
 */
data class UserBubbleBean(
    var id: Int = 0,
    var userId: Int = 0,
    var frameId: Int = 0,
    var frameName: String = "",
    var frameImg: String = "",
    var expireTime: String = "",
    var status: Int = 0
)
