/*
 * Binds a text chat message into the shared message layout of MessageBaseViewHolder. onBindExtra
 * sets the selected state and answer count from the remote extension. onBindHeader fills the reply
 * preview from a JSON "replay_message" entry, and bindContent builds the message text and tags the
 * row. The bubble style is then chosen from the sender's user extension map in a callback, falling
 * back to the default drawable, 13dp padding and grey text.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.util.DensityUtil
import app.util.Logger
import app.util.NumberParser
import app.util.StringUtils
import com.dalsalor.yiyuan.R.id
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.databinding.NimReplayTextItemBinding
import com.dalsalor.yiyuan.databinding.NimTextItemBinding
import com.dalsalor.yiyuan.main.chat.helper.BubbleHelper
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.utils.GsonUtils
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.yuewan.sfgdt01.R

class TextViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {

    /**
     * The text item inside the content container. It is assigned in bindContent before any use and
     * reused across binds.
     */
    private lateinit var textItem : View

    override fun onBindExtra(message: IMMessage, context: Context) {
        // Only an Int value above zero marks the row selected and fills the title view with the
        // count. A missing extension, a missing key, another type or zero clears the selected
        // state.
        message.remoteExtension?.get("answer_num")?.apply {
            if (this is Int && this > 0) {
                setSelectedState(true)
                if (getTitleView() != null) {
                    getTitleView()?.text = context.getString(R.string.string_answer_num, this)
                }

            } else {
                setSelectedState(false)
            }
        } ?: setSelectedState(false)

    }

    override fun onBindHeader(message: IMMessage, context: Context) {
        // The reply entry must be a JSON string. With no entry the flag is hidden, while a string
        // that parses to null returns without touching the flag.
        message.remoteExtension?.get("replay_message")?.apply {
            val replayBean = GsonUtils.fromJson(this as String, ReplayBean::class.java)
            replayBean ?: return
            bindReplayItem(context, replayBean)
        } ?: setFlagVisible(false)

    }

    override fun bindContent(message: IMMessage, context: Context) {

        if (getContentContainer() == null) {
            return
        }

        // The first child of the content container is reused when present, so rebinding a recycled
        // holder does not add a second text item. A new item is inflated only into an empty
        // container.
        textItem = getContentContainer()?.run {
            if (childCount > 0){
                getChildAt(0)
            }else{
                NimTextItemBinding.inflate(LayoutInflater.from(context), this).root
            }
        }?: return

        // The order matters. Mentions are turned into spans first, emoji replacement works on that
        // spannable, and the question icon is added to the result before it is set on tv_content.
        // A null content leaves the previous text in place.
        message.content?.run {
            val string = AitManager.getAitSpannable(this, message)
            val imgStr = EmojiReplaceUtil.replaceEmoji(context, string)
            val content = textItem.findViewById<TextView>(id.tv_content)
            QuestionHelper.INSTANCE.addQuestionIcon(context, message, imgStr)
            content.text = imgStr
        }

        updateTag(message)

        getContentContainer()?.run {
            loadBubble(
                message,
                context,
                this, textItem.findViewById<TextView>(R.id.tv_content)
            )
        }
    }

    fun clearState() {

    }


    /**
     * Question messages are tagged with their uuid and all others with the Int 1, so code reading
     * itemView.tag can tell the two apart.
     */
    private fun updateTag(message: IMMessage) {
        if (QuestionHelper.INSTANCE.isQuestion(message)) {
            itemView.tag = message.uuid
        } else {
            itemView.tag = 1
        }
    }

    /**
     * The fallback look is the default drawable, 13dp padding on every side and text colour
     * color_333333.
     */
    private fun applyDefaultBubble(context: Context, view: View, view1: TextView) {
        view.background = defaultDrawable
        val d = DensityUtil.dp2px(context, 13)
        view.setPadding(d, d, d, d)
        view1.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_333333
            )
        )
    }

    /**
     * The style is applied inside the ReceiverUtil callback, so it lands after bindContent returns
     * whenever the user info is looked up asynchronously.
     */
    private fun loadBubble(message: IMMessage, context: Context, view: View, textView: TextView) {
        ReceiverUtil.instance.getUserInfo(
            message.fromAccount,
            object : ReceiverUtil.TeamUserInfoCallback {
                override fun onUserInfo(userInfo: NimUserInfo) {
                    val obj = userInfo.extensionMap

                    obj ?: kotlin.run {
                        applyDefaultBubble(context, view, textView)
                        return
                    }

                    val img = obj["bubbleFrameImg"]
                    val type = obj["bubbleTimeType"]
                    val endTime = obj["bubbleValEndTime"]
                    val colorStr = obj["bubbleFontColor"]
                    Logger.log("img_url bubbleFrameImg", " --> $img")
                    if (Logger.isDebug()) {
                        Logger.debug(
                            "BubbleHelper",
                            "BubbleHelper 11  $img  $type $endTime  $colorStr"
                        )
                    }
                    // A bubble needs a non-empty image plus a type and an end time. It applies
                    // when type parses to 2, or when the end time, given in seconds, is not yet
                    // past. For example, an endTime of 100 becomes 100000 ms and is compared with
                    // System.currentTimeMillis(). Otherwise the default bubble is used.
                    if (img != null && type != null && endTime != null && ! StringUtils.isEmpty(img.toString())) {
                        if (
                            NumberParser.parseInt(type) == 2 ||
                            NumberParser.parseLong(endTime) * 1000 >= System.currentTimeMillis()
                        ) {
                            // A missing or malformed bubbleFontColor makes Color.parseColor throw.
                            // The text then falls back to color_333333 and isDressBubble is not
                            // set to true, but the image bubble is still applied.
                            try {
                                textView.setTextColor(Color.parseColor(colorStr.toString()))
                                userBean?.isDressBubble = true
                            } catch (e: Exception) {
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_333333
                                    )
                                )
                            }
                            BubbleHelper.setBubble(
                                view, "https://static.example/images/auto_increment/$img",
                                defaultDrawable
                            )
                        } else {
                            applyDefaultBubble(context, view, textView)
                        }
                    } else {
                        applyDefaultBubble(context, view, textView)
                    }

                }

                override fun onUserInfoFailed() {

                }
            })
    }

    /**
     * Builds the preview by joining the nickname and the text with nothing between them. Non-text
     * replies show the nickname followed by the image placeholder.
     */
    private fun buildReplayText(bean: ReplayBean): String {
        return if (bean.isText()) {
            "${bean.nickName}${bean.txtContent}"
        } else {
            "${bean.nickName}[图片]"
        }
    }

    /**
     * Both the flag and the preview follow haveReplay. The first child of the extra container is
     * reused just as in bindContent, and only text replies go through emoji replacement.
     */
    private fun bindReplayItem(context: Context, bean: ReplayBean) {
        setFlagVisible(bean.haveReplay())
        if (bean.haveReplay()) {
            getExtraContainer()?.run {
                val replayRootItem = if (childCount > 0) {
                    getChildAt(0)
                } else {
                    NimReplayTextItemBinding.inflate(LayoutInflater.from(context), this).root
                }

                val replayText = buildReplayText(bean)
                if (bean.isText()) {
                    replayRootItem.findViewById<TextView>(R.id.tv_content)
                        .text = EmojiReplaceUtil.replaceEmoji(context, SpannableString(replayText))
                } else {
                    replayRootItem.findViewById<TextView>(R.id.tv_content).text = replayText
                }
            }
        }
    }
}
