/*
 * Shows a notification row in the chat message list. Tip messages display their content as plain
 * text. Other types get a title and subtitle, plus either content loaded in a coroutine on the
 * activity's lifecycleScope or, when the time header is shown, a clickable look-more label. That
 * label reports the message through MessageListener.onMessageSelect. The running content job is
 * kept so the next bind can cancel it.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.databinding.NimNotificationItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.yuewan.sfgdt01.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationViewHolder(val notificationBinding: NimNotificationItemBinding) : BaseViewHolder(notificationBinding) {

    private var contentJob: Job? = null

    private fun onItemClick(listener: MessageAdapter.MessageListener?, message: IMMessage, view: View) {
        listener?.onMessageSelect(message)
    }

    fun setData(message: IMMessage, activity: AppCompatActivity, listener: MessageAdapter.MessageListener?) {

        notificationBinding.showTime = ReceiverUtil.instance.isShowTime(message)

        notificationBinding.tvTime.text = ReceiverUtil.instance.formatTime(message.time)

        // The previous message's load and click handler are dropped first. Otherwise a late
        // coroutine or an old listener could write to, or act for, the message now bound to this
        // recycled row.
        contentJob?.cancel()
        notificationBinding.tvContent.setOnClickListener(null)
        notificationBinding.tvContent.isClickable = false

        if (message.msgType == MsgTypeEnum.tip) {
            notificationBinding.tvContent.text = message.content
        } else {
            notificationBinding.title = ReceiverUtil.instance.getTitle(message)
            notificationBinding.subTitle = ReceiverUtil.instance.getSubTitle(message)
            // The coroutine is started only when showTime is false. The text it produces replaces
            // tvContent once getContent returns.
            contentJob = if (notificationBinding.showTime) null else activity.lifecycleScope.launch {
                notificationBinding.tvContent.text = ReceiverUtil.instance.getContent(message, activity)
            }
            if (notificationBinding.showTime) {
                notificationBinding.tvContent.setOnClickListener {
                    onItemClick(listener, message, it)
                }
                // showTime is cleared after the click handler is set, so the binding ends with the
                // time flag off for this row.
                notificationBinding.showTime = false
                notificationBinding.tvContent.text = activity.getString(R.string.string_nim_look_more)
            }
        }
    }

}
