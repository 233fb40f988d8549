/*
 * Turns a long press on a user's avatar into a mention: it resolves the account, records a
 * tracking event, maps the user to a member of the chat at model.tid and hands them to the input
 * model.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.common.ToastHelper

class LongClickAitTask(
    private val accId: String,
    private val model: ChartReceiverModel
) {

    suspend fun run() {
        val nimUserInfo = ReceiverUtil.getInstance().getUserInfo(accId)
        var success = false
        if (nimUserInfo != null) {
            // Tracking happens before the member lookup, so it is sent even when the mention then
            // fails.
            EventTracker.trackLongPressAvatarClick(
                model.hint,
                model.title,
                accId,
                ReceiverUtil.getInstance().getDisplayName(nimUserInfo.account) ?: nimUserInfo.name
            )
            val memberInfo = model.getMemberInfo(model.tid, nimUserInfo)
            if (memberInfo != null) {
                model.chartInputModel.onAtMemberListener(memberInfo, true)
                success = true
            }
        }
        if (!success) {
            ToastHelper.showToast(
                model.activity,
                model.activity.getString(R.string.string_error_long_click_ait)
            )
        }
    }
}
