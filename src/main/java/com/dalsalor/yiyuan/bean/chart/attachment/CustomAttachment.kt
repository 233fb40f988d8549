/*
 * Base for the app's custom attachments: each subclass writes and reads its own fields as a JSON
 * object, and this class wraps that object with its type number for sending.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONObject

abstract class CustomAttachment(val type: Int) : MsgAttachment {

    companion object {
        //自定义消息类型
        const val CUSTOM_TYPE = "custom_type"
        //自定义消息的具体内容
        const val CUSTOM_DATA = "custom_data"
    }

    /**
     * A null data object leaves every field at its current value.
     */
    fun fromJson(data: JSONObject?) {
        data?.also {
            parseData(data)
        }
    }

    override fun toJson(send: Boolean): String {
        return CustomAttachParser.packData(type, packData())
    }

    abstract fun parseData(data: JSONObject)

    abstract fun packData(): JSONObject
}
