/*
 * Draws emoji pictures over the emoji texts in a string, using EmojiXmlLoader's list. Each decoded
 * asset is cached by file name, and a failed decode is cached as well. Until the loader has run,
 * the text comes back without any pictures.
 */
package com.dalsalor.yiyuan.main.chat.model.emoji

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.graphics.BitmapFactory
import java.io.IOException

/**
 * 文字中的表情替换为图片
 *
 * Every emoji text of EmojiXmlLoader's list (e.g. "[微笑]") found in the text is shown as its
 * picture from assets/emoji/default, 20dp high. Spans already on the text stay.
 */
object EmojiReplaceUtil {

    private const val SIZE_DP = 20

    private val pictures = HashMap<String, BitmapDrawable?>()

    @JvmStatic
    fun replaceEmoji(context: Context, text: CharSequence?): SpannableString? {
        text ?: return null
        // When the text is already a SpannableString, its own object gets the new spans and is
        // returned.
        val spannable = text as? SpannableString ?: SpannableString(text)
        val map = EmojiXmlLoader.emojiMap ?: return spannable
        val content = spannable.toString()
        // The size is in pixels. For example, 20dp at density 3 gives 60px.
        val size = (SIZE_DP * context.resources.displayMetrics.density).toInt()
        map.forEach { (file, emojiText) ->
            if (file == EmojiXmlLoader.DELETE_FILE || emojiText.isEmpty()) return@forEach
            // Matches are searched in a plain copy, and its indices line up with the spannable's.
            var from = content.indexOf(emojiText)
            while (from >= 0) {
                picture(context, file)?.let { picture ->
                    val drawable = BitmapDrawable(context.resources, picture.bitmap)
                    drawable.setBounds(0, 0, size, size)
                    spannable.setSpan(ImageSpan(drawable), from, from + emojiText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The search resumes after the match, so "[微笑][微笑]" gets two spans and they never
                // overlap.
                from = content.indexOf(emojiText, from + emojiText.length)
            }
        }
        return spannable
    }

    @Synchronized
    private fun picture(context: Context, file: String): BitmapDrawable? {
        // containsKey is used because a null value records a missing or undecodable file, so that
        // file is not opened again.
        if (pictures.containsKey(file)) return pictures[file]
        val drawable = try {
            context.assets.open("emoji/default/$file").use { input ->
                BitmapFactory.decodeStream(input)?.let { BitmapDrawable(context.resources, it) }
            }
        } catch (e: IOException) {
            null
        }
        pictures[file] = drawable
        return drawable
    }
}
