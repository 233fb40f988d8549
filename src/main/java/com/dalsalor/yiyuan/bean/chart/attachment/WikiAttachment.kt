/*
 * Wiki card attachment of type 11; it reuses the link card's key strings for title, image and link
 * and adds site name, content type and id.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import org.json.JSONObject

class WikiAttachment(
        var title: String? = "",
        var img: String? = "",
        var contentType: String = "0",
        var siteName: String? = "",
        var link: String? = "",
        var id: String? = ""
) : CustomAttachment(CustomAttachParser.WIKI_TYPE) {
    companion object {
        const val KEY_TITLE = "link_title"
        const val KEY_IMG = "link_img"
        const val KEY_LINK = "link_content"

        const val KEY_SITE_NAME = "site_name"
        const val KEY_CONTENT_TYPE = "content_type"
        const val KEY_ID = "link_id"
    }

    /**
     * A missing key reads as an empty string, so contentType becomes empty rather than keeping its
     * default "0" when the payload lacks it.
     */
    override fun parseData(data: JSONObject) {
        try {
            title = data.optString(KEY_TITLE)
            img = data.optString(KEY_IMG)
            link = data.optString(KEY_LINK)

            siteName = data.optString(KEY_SITE_NAME)
            contentType = data.optString(KEY_CONTENT_TYPE)
            id = data.optString(KEY_ID)
        } catch (e: Exception) {
        }
    }

    /**
     * A null field is left out of the object, because Android's JSONObject.put with a null value
     * removes the key; parseData then reads it back as an empty string.
     */
    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put(KEY_TITLE, title)
        data.put(KEY_IMG, img)
        data.put(KEY_LINK, link)

        data.put(KEY_SITE_NAME, siteName)
        data.put(KEY_CONTENT_TYPE, contentType)
        data.put(KEY_ID, id)
        return data
    }
}
