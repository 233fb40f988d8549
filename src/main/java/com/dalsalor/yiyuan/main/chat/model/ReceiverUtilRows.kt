package com.dalsalor.yiyuan.main.chat.model

import android.app.Activity
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * ReceiverUtil's work on the message list of the open room.
 */

/** Opens a notification row's "look more": the row shows its text from now on. */
fun ReceiverUtil.clickLookMore(message: IMMessage, items: List<IMMessage>, adapter: MessageAdapter) {
    expand(message)
    val index = items.indexOf(message)
    if (index >= 0) {
        adapter.notifyItemChanged(index + adapter.headerCount)
    }
}

/** Each new answer raises the answer count of its question, when the question is in the list. */
fun ReceiverUtil.checkNotifyAnswer(activity: Activity, newMessages: List<IMMessage>, adapter: MessageAdapter) {
    val helper = QuestionHelper.INSTANCE
    newMessages.filter { helper.isAnswer(it) }.forEach { answer ->
        val questionId = answer.remoteExtension?.get("question_message_ID") as? String ?: return@forEach
        adapter.messages.lastOrNull { it.uuid == questionId }?.let { adapter.refreshMessage(it) }
    }
}

/** A team notification (roles may have changed) redraws the rows. */
fun ReceiverUtil.refreshAdminMessages(messages: List<IMMessage?>, adapter: MessageAdapter) {
    if (messages.any { it?.msgType == MsgTypeEnum.notification }) {
        adapter.refreshAll()
    }
}
