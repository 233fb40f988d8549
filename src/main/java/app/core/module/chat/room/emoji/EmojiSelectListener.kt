package app.core.module.chat.room.emoji

import app.core.module.chat.callback.emoji.EmojiClickListener
import com.dalsalor.yiyuan.bean.chart.EmojiBean

/**
 * The chat room's emoji pages hand a tapped emoji on as a selection, to be put into the input.
 */
interface EmojiSelectListener : EmojiClickListener {
    fun onEmojiSelected(emojiBean: EmojiBean)

    override fun onEmojiClick(emojiBean: EmojiBean) {
        onEmojiSelected(emojiBean)
    }
}
