package com.dalsalor.yiyuan.bean.chart

/**
 * 群成员扩展信息里的 "gameServer"：所在区服名。
 */
data class GameServer(
    var serverName: String? = null
)
