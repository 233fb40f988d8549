package com.dalsalor.yiyuan.bean.userinfo

/**
 * 用户拥有的一个头像框：status 为 0 时未佩戴，其他为佩戴中。
 */
data class UserFrameBean(
    var frameId: Int = 0,
    var frameName: String = "",
    var frameImg: String = "",
    var status: Int = 0
)
