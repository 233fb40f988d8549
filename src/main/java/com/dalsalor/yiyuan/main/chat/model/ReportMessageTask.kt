/*
 * Pulls a reportable value from a message (its text, image URL or link) and submits it with the
 * sender and server id through the view model's reportUser, showing the result as a toast.
 */
package com.dalsalor.yiyuan.main.chat.model

import android.text.TextUtils
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.WikiAttachment
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.common.ToastHelper

class ReportMessageTask(
    private val message: IMMessage,
    private val model: ChartReceiverModel,
    private val type: Int
) {

    suspend fun run() {
        // Starts empty; message types with nothing usable keep it empty and end the task at the
        // check below.
        var url: String? = ""
        when(message.msgType) {
            MsgTypeEnum.text -> {
                url = message.content
            }
            MsgTypeEnum.image -> {
                val imageAttachment = message.attachment
                if(imageAttachment is ImageAttachment) {
                    url = imageAttachment.url
                }
            }
            else -> {
                // This Boolean type shadows the Int constructor parameter only inside this branch;
                // the report call uses the Int.
                val type = ReceiverUtil.getInstance().isLinkMessage(message)
                if (type) {
                    when (val attachment = message.attachment) {
                        is LinkAttachment -> {
                            url = attachment.link
                        }
                        is WikiAttachment -> {
                            url = attachment.link
                        }
                    }
                }
            }
        }
        // Null or empty, for example text with empty content or an image without an
        // ImageAttachment, sends no report.
        if (TextUtils.isEmpty(url)) {
            return
        }

        val result = model.mViewModel.reportUser(model.tid, message.fromAccount, type, url, message.serverId)

        if (result == null) {
            ToastHelper.showToast(model.activity, "系统错误")
            return
        }
        ToastHelper.showToast(model.activity, result.message)
    }
}
