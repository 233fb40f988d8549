package com.dalsalor.yiyuan.bean.voucher

/**
 * 玩家在某个游戏下的一个小号：帐号、昵称与游戏用户 id；defaultFlag 为 1 时是默认帐号，select 表示已选中。
 */
data class SmallAccountBean(
    var account: String = "",
    var nickName: String = "",
    var gameUserId: String = "",
    var defaultFlag: Int = 0,
    var select: Boolean = false
)
