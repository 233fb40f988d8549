package com.dalsalor.yiyuan.main.chat.model.emoji

import android.content.Context
import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException

/**
 * 表情配置
 *
 * Reads an emoji list from the assets (emoji/emoji.xml): elements with the attributes "file" (the
 * picture under assets/emoji/default) and "text" (what the message text holds, e.g. "[微笑]").
 * emojiMap maps file to text; the delete key (emoji_delete.png) maps to "\delete".
 */
object EmojiXmlLoader {

    const val DELETE_FILE = "emoji_delete.png"
    const val DELETE_TEXT = "\\delete"

    @Volatile
    var emojiMap: Map<String, String>? = null
        private set

    fun getInstance(): EmojiXmlLoader = this

    fun getLoader(): EmojiXmlLoader = this

    /** Loads the list once; a missing or broken file leaves only the delete key. */
    @Synchronized
    fun load(context: Context, path: String) {
        if (emojiMap != null) return
        val map = LinkedHashMap<String, String>()
        try {
            context.assets.open(path).use { input ->
                val parser = Xml.newPullParser()
                parser.setInput(input, "UTF-8")
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG) {
                        val file = parser.getAttributeValue(null, "file")
                        val text = parser.getAttributeValue(null, "text")
                        if (!file.isNullOrEmpty() && !text.isNullOrEmpty()) {
                            map[file] = text
                        }
                    }
                    event = parser.next()
                }
            }
        } catch (e: IOException) {
        } catch (e: XmlPullParserException) {
        }
        map[DELETE_FILE] = DELETE_TEXT
        emojiMap = map
    }
}
