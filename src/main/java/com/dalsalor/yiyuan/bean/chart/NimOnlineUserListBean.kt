package com.dalsalor.yiyuan.bean.chart

/**
 * 群里的在线用户列表（yunXinImApp/getImRoomOnlineUsers）与活跃人数。
 */
data class NimOnlineUserListBean(
    var dataList: List<NimOnlineUserBean> = listOf(),
    var onlineTotal: Int = 0
)
