/*
 * Holds the chat model, clicked message and sender bean for a head click; run leaves them
 * untouched.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.netease.nimlib.sdk.msg.model.IMMessage

class HeadClickTask(
    private val model: ChartReceiverModel,
    private val message: IMMessage,
    private val userBean: MessageUserBean
) {

    fun run() {
        // Head clicks currently trigger no action.
    }
}
