/*
 * Waits 200 ms in a coroutine, then passes the stored message to QuestionHelper's selectQuestion.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.delay

class AnswerClickTask(
    private val message: IMMessage
) {

    suspend fun run() {
        delay(200)
        QuestionHelper.INSTANCE.selectQuestion(message)
    }
}
