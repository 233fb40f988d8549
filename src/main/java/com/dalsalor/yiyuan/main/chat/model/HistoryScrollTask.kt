/*
 * Suspends until the recycler view has laid out, then scrolls the chat to its bottom.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.base.BaseExpandFun

class HistoryScrollTask(private val model: ChartReceiverModel) {

    suspend fun run() {
        BaseExpandFun.awaitLayout(model.recyclerView)
        model.scrollToBottom(true)
    }
}
