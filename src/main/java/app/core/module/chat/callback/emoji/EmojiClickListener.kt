package app.core.module.chat.callback.emoji

import com.dalsalor.yiyuan.bean.chart.EmojiBean

/**
 * Told which emoji cell of an emoji page was tapped.
 */
interface EmojiClickListener {
    fun onEmojiClick(emojiBean: EmojiBean)
}
