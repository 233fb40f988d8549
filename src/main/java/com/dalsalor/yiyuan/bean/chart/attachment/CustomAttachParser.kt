/*
 * Turns an attachment JSON string back into a typed attachment, and its packData builds the
 * wrapper string that every custom attachment's toJson returns. The wrapper holds the type number
 * under one key and that type's own fields as a nested object under another, so parse reads the
 * number first to choose the class and then hands it the nested object.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import android.text.TextUtils
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import org.json.JSONObject

class CustomAttachParser : MsgAttachmentParser {

    companion object {
        const val LINK_TYPE = 10
        const val WIKI_TYPE = 11

        fun packData(type: Int, data: JSONObject?): String {
            val json = JSONObject()
            json.put(CustomAttachment.CUSTOM_TYPE, type)
            // When data is null the wrapper carries only the type key.
            if (data != null) {
                json.put(CustomAttachment.CUSTOM_DATA, data)
            }
            return json.toString()
        }
    }

    /**
     * Returns null for empty input, for malformed JSON and for any type other than 10 or 11; a
     * wrapper without the type key reads as 0 through optInt and matches neither branch.
     */
    override fun parse(json: String?): MsgAttachment? {
        if (TextUtils.isEmpty(json)) {
            return null
        }

        var attachment: CustomAttachment? = null
        try {
            val jsonObject = JSONObject(json!!)
            val type = jsonObject.optInt(CustomAttachment.CUSTOM_TYPE)
            val data = jsonObject.optJSONObject(CustomAttachment.CUSTOM_DATA)
            when (type) {
                LINK_TYPE -> {
                    attachment = LinkAttachment()
                }
                WIKI_TYPE -> {
                    attachment = WikiAttachment()
                }
            }
            attachment?.fromJson(data)
        } catch (e: Exception) {
        }

        return attachment
    }
}
