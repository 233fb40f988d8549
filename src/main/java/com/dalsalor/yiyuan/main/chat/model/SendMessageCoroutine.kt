/*
 * Only calls mViewModel to fetch the message count of room tid.
 */
package com.dalsalor.yiyuan.main.chat.model

suspend fun ChartReceiverModel.sendMessageCoroutine() {
    mViewModel.getRoomMessageCount(tid)
}
