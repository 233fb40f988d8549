package com.dalsalor.yiyuan.bean.userinfo

/**
 * 切换"公开在玩的游戏"的结果。
 */
data class OpenPlayGamesResult(
    var isShowPlayGames: Boolean = false
)
