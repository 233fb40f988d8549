/*
 * Shows the replies to a message as a list that can load more pages. Each row shows its comment,
 * either plain or as "回复@nickname:" markup, along with its like state. Row actions go to two
 * optional listeners: CommentActionListener gets position-based reply and like events and report
 * notices, and ReplyListener gets the bean of a tapped reply. Rows at position 1 and later can be
 * long-pressed to show extra actions, and any action clears that state again.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.databinding.ItemMessageReplayBinding
import com.dalsalor.yiyuan.dialog.ReportDialog
import com.chad.library.adapter.base.module.LoadMoreModule
import com.yuewan.sfgdt01.R
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder.CommentActionListener
import com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2
import app.common.base.util.color.ColorHexUtil

class MessageReplyAdapter(dataArray: ArrayList<MessageReplayBean.Data>) : MVVMBaseQuickAdapter<MessageReplayBean.Data, MVVMBaseViewHolder<ItemMessageReplayBinding>>(dataArray), LoadMoreModule {

    /**
     * Receives reply taps, like taps and report notices by adapter position. It stays null until
     * setActionListener is called, and until then those taps do nothing.
     */
    private var actionListener: CommentActionListener? = null

    /**
     * Receives the bean of a reply when action types 4 or 5 fire. It stays null, and taps are
     * ignored, until setReplyListener is called.
     */
    private var replyListener: ReplyListener? = null

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemMessageReplayBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemMessageReplayBinding>, item: MessageReplayBean.Data) {
        holder.mBinding.data = item
        // Holders are recycled, so the long-press and reply flags are reset on every bind rather
        // than carried over from a previous row.
        holder.mBinding.longPressed = false
        holder.mBinding.replyShown = true
        // This changes the bean itself: every row except the first is marked showReplay, and the
        // first row's value is left as the data had it.
        if (getItemPosition(item) != 0) {
            item.showReplay = true
        }
        if (item.replyType == 2) {
            // The nickname and comment are HTML-escaped before going into the markup, so
            // characters like '<' in user text show as literal text. A null nickname or comment
            // turns into the text "null" through the string template.
            holder.mBinding.contentText.text = Html.fromHtml("回复<font color='${ColorHexUtil.getHexColor(R.color.appColor)}'>@${TextUtils.htmlEncode("${item.replyNickname}")}</font>:${TextUtils.htmlEncode("${item.comment}")}")
        } else {
            holder.mBinding.contentText.text = item.comment
        }
        if (item.praiseSelf) {
            //已经赞过了
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
        } else {
            //未赞过
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
        }
        // The like count's color follows the same praiseSelf flag as the icon, so both always
        // agree.
        holder.mBinding.tvAgreeNum.setTextColor(ContextCompat.getColor(context, if (item.praiseSelf) R.color.appColor else R.color._8A8A8F))
        // The listener maps action codes to callbacks. Code 0 is a reply by position. Code 3 is a
        // like, which passes the count and icon views so the callee can update them in place.
        // Codes 4 and 5 are a reply by bean. Codes 6 and 7 open the report dialog and then notify
        // onReport.
        holder.mBinding.listener = object : CommentActionListener2 {
            override fun onClick(type: Int) {
                when (type) {
                    0 -> {
                        //回复
                        actionListener?.onReplyItemClicked(holder.adapterPosition)
                    }
                    3 -> {
                        //点赞
                        actionListener?.onAgreeClicked(holder.adapterPosition, holder.mBinding.tvAgreeNum, holder.mBinding.ivAgree)
                    }
                    4, 5 -> {
                        //回复
                        replyListener?.onReplyClicked(item)
                    }
                    6, 7 -> {
                        //举报
                        ReportDialog.show(context, ReportBean(item.userid.toString(), 1, item.commentId.toString()))
                        actionListener?.onReport(item)
                    }
                }
                // This runs after every code, including unknown ones, so the long-press state
                // always closes once an action is picked.
                holder.mBinding.longPressed = false
            }
        }
        // Only rows from position 1 onward can be long-pressed. The listener is removed explicitly
        // for position 0 because a recycled holder could still carry one from an earlier row.
        if (holder.adapterPosition >= 1) {
            holder.mBinding.longPressLayout.setOnLongClickListener { v ->
                holder.mBinding.longPressed = true
                true
            }
        } else {
            holder.mBinding.longPressLayout.setOnLongClickListener(null)
        }

        holder.mBinding.replyButton.setOnClickListener { view: View? ->
            actionListener?.onReplyItemClicked(holder.adapterPosition)
        }
    }

    fun setActionListener(listener: CommentActionListener) {
        actionListener = listener
    }

    fun setReplyListener(listener: ReplyListener) {
        replyListener = listener
    }

    interface ReplyListener {
        fun onReplyClicked(reply: MessageReplayBean.Data)

    }
}
