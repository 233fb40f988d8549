package com.dalsalor.yiyuan.bean.chart

/**
 * 能否进入游戏群（yunXinImApp/checkImRoomVisitor）：status 为 0 且 newVersionVisitor 为 1 时以游客身份进入；
 * accid、token 为云信登录信息，tid 为群 id。
 */
data class CheckInRoomBean(
    var status: Int = 0,
    var newVersionVisitor: Int = 0,
    var accid: String = "",
    var token: String = "",
    var tid: String = ""
)
