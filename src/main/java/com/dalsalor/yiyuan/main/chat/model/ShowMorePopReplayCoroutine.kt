/*
 * Looks up the sender of message and, if found, reports a reply click with the team nickname or,
 * failing that, the user's name.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.model.IMMessage

import app.common.EventTracker

/**
 * 聊天弹窗回复：查到发送者信息后上报回复事件
 * @param message IMMessage
 * @receiver ChartReceiverModel
 */

suspend fun ChartReceiverModel.showMorePopReplayCoroutine(message: IMMessage) {
    val userInfo = ReceiverUtil.getInstanceLazy().fetchUserInfo(message.fromAccount)
    // Without user info, no event is reported at all.
    if (userInfo != null) {
        //优先使用群昵称，没有时使用用户名
        EventTracker.trackImReplyClick(
            hint,
            title,
            message.uuid,
            message.fromAccount,
            ReceiverUtil.getInstanceLazy().getTeamNickName2(message.fromAccount) ?: userInfo.name
        )
    }
}
