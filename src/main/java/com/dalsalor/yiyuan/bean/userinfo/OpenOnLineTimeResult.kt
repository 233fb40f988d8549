package com.dalsalor.yiyuan.bean.userinfo

/**
 * 切换"公开在线时长"的结果。
 */
data class OpenOnLineTimeResult(
    var isOpenOnlineTime: Boolean = false
)
