/*
 * Opens the viewer on a tapped group picture and passes its URL and the message uuid. initData
 * uses the uuid to find the message, queries the pictures before it, and then adds the tapped one
 * last.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 群相册的大图：从点开的那张起，可左右翻看这个群里的其他图片（向前最多 100 条消息里的图片）。
 */
class NimGroupBigImageActivity : NimViewBigImageActivity() {

    companion object {
        private const val MESSAGE_UUID = "message_uuid"

        fun start(activity: Activity, message: IMMessage) {
            // A message without an image attachment opens nothing.
            val url = imageUrlOf(message) ?: return
            activity.startActivity(
                Intent(activity, NimGroupBigImageActivity::class.java)
                    .putExtra(IMAGE_URL, url)
                    .putExtra(MESSAGE_UUID, message.uuid)
            )
        }
    }

    override fun initData() {
        val url = intent.getStringExtra(IMAGE_URL) ?: return finish()
        val uuid = intent.getStringExtra(MESSAGE_UUID)
        val message = uuid?.let { NimManager.INSTANCE.getMessageById(it) }
        // When the message can't be found, only the tapped picture is shown.
        if (message == null) {
            images.add(url)
            showImages(0)
            return
        }
        ReceiverUtil.getInstance().queryHistory(100, message, object : ReceiverUtil.MessageQueryCallback() {
            override fun onResult(code: Int, messages: List<IMMessage>?, exception: Throwable?) {
                // Sorted oldest first, so the tapped picture lands at the end: with three older
                // pictures it sits at index 3, where showImages starts. A null result still shows
                // it.
                val older = (messages ?: emptyList()).filter { it.msgType == MsgTypeEnum.image }.sortedBy { it.time }
                older.mapNotNull { imageUrlOf(it) }.forEach { images.add(it) }
                images.add(url)
                showImages(images.size - 1)
            }
        })
    }
}
