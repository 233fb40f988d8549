/*
 * Link card attachment of type 10, carrying a title, description, image and link under fixed keys
 * inside the nested data object.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import org.json.JSONObject

class LinkAttachment(
        var title: String? = "",
        var desc: String? = "",
        var img: String? = "",
        var link: String? = ""
) : CustomAttachment(CustomAttachParser.LINK_TYPE) {
    companion object {
        const val KEY_TITLE = "link_title"
        const val KEY_DESC = "link_desc"
        const val KEY_IMG = "link_img"
        const val KEY_LINK = "link_content"
    }

    /**
     * optString yields an empty string for a missing key, so a field absent from the payload
     * becomes empty rather than null.
     */
    override fun parseData(data: JSONObject) {
        try {
            title = data.optString(KEY_TITLE)
            desc = data.optString(KEY_DESC)
            img = data.optString(KEY_IMG)
            link = data.optString(KEY_LINK)
        } catch (e: Exception) {
        }
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put(KEY_TITLE, title)
        data.put(KEY_DESC, desc)
        data.put(KEY_IMG, img)
        data.put(KEY_LINK, link)
        return data
    }
}
