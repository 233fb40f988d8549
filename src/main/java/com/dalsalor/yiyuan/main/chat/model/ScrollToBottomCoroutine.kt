/*
 * Jumps the chat list to its last adapter item, then repeats the jump every 300 ms until
 * recyclerView can no longer scroll down.
 */
package com.dalsalor.yiyuan.main.chat.model

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.delay

/**
 * 滚动到底端，列表仍可下滑时每隔 300 毫秒再次滚动
 */

suspend fun ChartReceiverModel.scrollToBottomCoroutine(chatRoomLayoutManager: RecyclerView.LayoutManager) {

    (chatRoomLayoutManager as LinearLayoutManager).scrollToPositionWithOffset(
        msgAdapter.getItemCount() - 1,
        Integer.MIN_VALUE
    )

    delay(300)


    // With an empty adapter the target position is -1.
    while (recyclerView.canScrollVertically(1)) {
        (chatRoomLayoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            msgAdapter.getItemCount() - 1,
            Integer.MIN_VALUE
        )
        delay(300)

    }
}
