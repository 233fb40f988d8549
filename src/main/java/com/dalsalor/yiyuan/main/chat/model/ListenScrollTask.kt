/*
 * Scrolls the chat list to a message, waits for the scroll to settle, then makes the adapter shine
 * that row.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.base.BaseExpandFun
import com.netease.nimlib.sdk.msg.model.IMMessage

class ListenScrollTask(
    private val model: ChartReceiverModel,
    private val message: IMMessage
) {

    suspend fun run() {
        // A message not in items gives indexOf -1, so the scroll targets position 0.
        model.recyclerView.smoothScrollToPosition(model.items.indexOf(message) + 1)
        BaseExpandFun.awaitScrollIdle(model.recyclerView)
        model.msgAdapter.shineItem(
            model.recyclerView,
            model.items.indexOf(message),
            model.activity,
            1
        )
    }
}
