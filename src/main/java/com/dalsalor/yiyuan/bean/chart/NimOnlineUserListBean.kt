package com.dalsalor.yiyuan.bean.chart

/**
 * 群里的在线用户列表（yunXinImApp/getImRoomOnlineUsers）。
 */
data class NimOnlineUserListBean(
    var dataList: List<NimOnlineUserBean> = listOf()
)
