package com.dalsalor.yiyuan.bean.main

/**
 * 新用户礼包游戏
 *
 * @property gameId Int 游戏ID
 * @property gameName String 游戏名字
 */
data class NewUserGiftGameBean(
    val gameId: Int = 0,
    val gameName: String = "",
)
