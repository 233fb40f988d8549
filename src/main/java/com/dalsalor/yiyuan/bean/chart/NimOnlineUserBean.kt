package com.dalsalor.yiyuan.bean.chart

import android.text.TextUtils

/**
 * 群里的一个在线用户：云信 accid、头像、状态（非 0 时显示状态点）、昵称与区服名。
 */
data class NimOnlineUserBean(
    var accid: String = "",
    var headImg: String = "",
    var status: Int = 0,
    var nickName: String = "",
    var serverName: String = ""
) {
    /**
     * The nickname, followed by "-" and the server name when there is one.
     */
    fun showServerName(): String =
        if (TextUtils.isEmpty(serverName)) nickName else "$nickName-$serverName"
}
