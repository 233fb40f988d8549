/*
 * Resolves a message's sender to a member of the chat given by model.tid and passes that member to
 * the input model's mention listener.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.yuewan.sfgdt01.R
import app.common.ToastHelper

class AutoAddAitTask(
    private val message: IMMessage,
    private val model: ChartReceiverModel
) {

    suspend fun run() {
        var success = false
        val nimUserInfo = ReceiverUtil.getInstance().getUserInfo(message.fromAccount)
        if (nimUserInfo != null) {
            val memberInfo = model.getMemberInfo(model.tid, nimUserInfo)
            if (memberInfo != null) {
                model.chartInputModel.onAtMemberListener(memberInfo, true)
                success = true
            }
        }
        // Either lookup returning null leaves success false, so both failure paths end in the same
        // error toast.
        if (!success) {
            ToastHelper.showToast(
                model.activity,
                model.activity.getString(R.string.string_error_long_click_ait)
            )
        }
    }
}
