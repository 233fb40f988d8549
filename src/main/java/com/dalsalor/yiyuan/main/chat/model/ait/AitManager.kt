package com.dalsalor.yiyuan.main.chat.model.ait

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.dalsalor.yiyuan.bean.chart.AitBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 群聊 @ 管理
 *
 * While a message is typed, each "@昵称 " put into the input is kept in the ait map with the member
 * it stands for ("@所有人 " stands for a member without an IM user). On sending, parseMentions
 * turns the mentions still in the text into the accounts the message carries under the remote
 * extension key "mentions" ("all" for everybody).
 */
object AitManager {

    /** Mention of everybody in the "mentions" list. */
    const val ALL = "all"

    /** Most mentions in one message. */
    const val MAX_AIT = 10

    private const val AIT_COLOR = 0xFF2D8CF0.toInt()

    private val MENTION = Regex("@[^\\s@]+")

    /** Whom an incoming mention names: "所有人" or the sender. */
    data class AitTip(val fromName: String)

    private val aitMap = LinkedHashMap<AitBean, MemberInfo>()

    private val aitList = ArrayList<IMMessage>()

    private var textBeforeChange: String = ""

    fun getInstance(): AitManager = this

    fun getAitMap(): MutableMap<AitBean, MemberInfo> = aitMap

    /** The mention messages of the open room. */
    fun getAitList(): MutableList<IMMessage> = aitList

    fun canAddAit(): Boolean = aitMap.size < MAX_AIT

    fun isAiting(): Boolean = aitMap.isNotEmpty()

    /** The input as it was before a deletion, for InputHelper to see which mention was cut. */
    fun onTextBeforeChange(text: CharSequence?) {
        textBeforeChange = text?.toString().orEmpty()
    }

    fun getTextBeforeChange(): String = textBeforeChange

    /** The accounts the mentions still in the text stand for, "all" for "@所有人". */
    fun parseMentions(text: String?): List<String> {
        if (text.isNullOrEmpty()) return emptyList()
        return aitMap.filterKeys { text.contains(it.text.trim()) }
            .values
            .map { it.nimUser?.account ?: ALL }
            .distinct()
    }

    @Suppress("UNCHECKED_CAST")
    private fun mentionsOf(message: IMMessage): List<String> =
        (message.remoteExtension?.get("mentions") as? List<Any?>)?.mapNotNull { it?.toString() }.orEmpty()

    /** True when the message names the account or everybody. */
    fun mentions(message: IMMessage, account: String?): Boolean {
        val mentions = mentionsOf(message)
        return mentions.contains(ALL) || (!account.isNullOrEmpty() && mentions.contains(account))
    }

    /** The newest of the messages that names the account or everybody. */
    fun findAitMessage(messages: List<IMMessage>, account: String?): IMMessage? =
        messages.lastOrNull { it.fromAccount != account && mentions(it, account) }

    fun getAitBean(message: IMMessage, account: String?): AitTip? {
        val mentions = mentionsOf(message)
        return when {
            !account.isNullOrEmpty() && mentions.contains(account) ->
                AitTip(message.fromNick?.takeIf { it.isNotEmpty() } ?: message.fromAccount.orEmpty())
            mentions.contains(ALL) -> AitTip("所有人")
            else -> null
        }
    }

    /** The text with its "@..." mentions coloured, when the message carries mentions. */
    fun getAitSpannable(content: String, message: IMMessage): SpannableString {
        val spannable = SpannableString(content)
        if (mentionsOf(message).isEmpty()) return spannable
        MENTION.findAll(content).forEach {
            spannable.setSpan(ForegroundColorSpan(AIT_COLOR), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** The text of a mention tip: "[有人@我]" before the message text. */
    fun replaceAitContent(content: String?, message: IMMessage): String = "[有人@我]" + content.orEmpty()
}
