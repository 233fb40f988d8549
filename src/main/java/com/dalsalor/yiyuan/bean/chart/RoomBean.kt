package com.dalsalor.yiyuan.bean.chart

/**
 * 云信群 extServer 字段里的房间信息：房间 id 与房间名。
 */
data class RoomBean(
    var roomid: String = "",
    var roomname: String = ""
)
