package com.dalsalor.yiyuan.bean.chart

/**
 * 玩家的一个游戏帐号角色；showRoleServerName 为"角色名-区服"形式的显示名，isSelect 表示已选中。
 */
data class GameAccountsBean(
    var showRoleServerName: String = "",
    var isSelect: Boolean = false
)
