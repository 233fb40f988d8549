package com.dalsalor.yiyuan.bean.welfare

/**
 * 游戏帐号下的一个角色：角色名与区服；isSelect 表示已选中。
 */
data class RoleBean(
    var roleName: String = "",
    var serverName: String = "",
    var isSelect: Boolean = false
)
