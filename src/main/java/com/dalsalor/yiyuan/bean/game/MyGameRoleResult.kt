package com.dalsalor.yiyuan.bean.game

/**
 * 玩家在某个游戏中的一个角色：角色名、区服名与等级。
 */
data class MyGameRoleResult(
    val gameId: Int,
    val gameName: String,
    val roleName: String,
    val serverName: String,
    val level: String
)
