/*
 * Holder for one topic comment row. setData puts a TopicCommentBean result into
 * ItemTopicMessageBinding and first resets the state a recycled row may carry over. It draws up to
 * two reply previews through setReplyPrefix or setReplyHtml, chosen by replyType. It also installs
 * a click handler on the binding that turns numeric codes sent from the layout into local actions
 * or CommentActionListener callbacks. A long press opens the menu, and the next click with any
 * code except 0 only closes it. The position and subjectId given to setData stay in that handler's
 * closure and are handed back unchanged.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding
import com.dalsalor.yiyuan.dialog.ReportDialog
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.yuewan.sfgdt01.R

import com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2

import app.common.base.util.color.ColorHexUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageViewHolder(mBinding: ItemTopicMessageBinding) : RecyclerView.ViewHolder(mBinding.root) {

     val binding: ItemTopicMessageBinding = mBinding

    /**
     * position is never read here; it only goes back to the listener, so it must be the adapter
     * position the caller wants reported. context supplies colours and starts the reply screen and
     * the report dialog.
     */
    @SuppressLint("SetTextI18n")
    fun setData(
        item: TopicCommentBean.DataPage.Result,
        context: Context,
        listener: CommentActionListener?,
        position: Int,
        subjectId: String
    ) {
        binding.apply {
            // Holders are reused, so the menu a previous row opened must be closed again here.
            showMenu =false  //初始化时不展开
            // Code 1 below raises maxLines to Int.MAX_VALUE, so without this reset a recycled row
            // would show its new text fully expanded.
            tvContent.maxLines = 5
            data = item
            GlobalScope.launch(Dispatchers.Main) {
                //等待布局完成后再判断内容是否超过5行
                delay(300)
                showMore = tvContent.lineCount > 5
            }
            // Returning true consumes the long press, so the row's normal click does not also
            // fire.
            clMessage.setOnLongClickListener {
                binding.showMenu = true
                true
            }
            // Liked rows use appColor for the count and the filled icon; the rest use the grey
            // colour and the plain icon.
            binding.tvAgreeNum.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.praiseSelf) R.color.appColor else R.color._8A8A8F
                )
            )

            //点赞状态
            if (item.praiseSelf) {
                binding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
            } else {
                ivAgree.setImageResource(R.drawable.iv_agree)
            }


            //回复
            showAllReply = item.replyNum.toInt() > 2  //回复条数
            tvReplyNum.text = "共" + item.replyNum + "条回复>"
            // Only indexes 0 and 1 are drawn, into tvReplay1 and tvReplay2; later replies are
            // skipped. showAllReply is true from three replies on, for example replyNum 3 gives
            // true and 2 gives false.
            for (i in 0 until item.replyList.size) {
                if (i == 0) {
                    // Type 1 renders "nickname:comment" and type 2 renders
                    // "nickname回复@replyNickname:comment". For any other type the TextView keeps
                    // whatever text it already had.
                    if (item.replyList[i].replyType == 1) {
                        setReplyPrefix(
                            item.replyList[i].comment,
                            item.replyList[i].nickname,
                            tvReplay1,
                            context
                        )
                    } else if (item.replyList[i].replyType == 2) {
                        setReplyHtml(
                            item.replyList[i].replyNickname,
                            item.replyList[i].comment,
                            item.replyList[i].nickname,
                            tvReplay1
                        )
                    }
                } else if (i == 1) {
                    if (item.replyList[i].replyType == 1) {
                        setReplyPrefix(
                            item.replyList[i].comment,
                            item.replyList[i].nickname,
                            tvReplay2,
                            context
                        )
                    } else if (item.replyList[i].replyType == 2) {
                        setReplyHtml(
                            item.replyList[i].replyNickname,
                            item.replyList[i].comment,
                            item.replyList[i].nickname,
                            tvReplay2
                        )
                    }
                }
            }
            // The codes handled here are 0 to 5; any other code does nothing.
            clickListener = object : CommentActionListener2 {
                override fun onClick(i: Int) {
                    // While the long-press menu is open, every code except 0 only closes the menu.
                    // Code 0 still goes to onCommentClick and leaves the menu open.
                    if (binding.showMenu && i != 0) {
                        binding.showMenu = false
                        return
                    }
                    when (i) {
                        0 -> {
                            listener?.onCommentClick(position)
                        }
                        1 -> {
                            // Removing the line limit shows the whole comment, and showMore is
                            // hidden because nothing is left to expand.
                            tvContent.maxLines = Int.MAX_VALUE
                            binding.showMore=false
                        }
                        2 -> {
                            //回复页面
                            MessageReplayActivity.startByOpenId(
                                context,
                                item.commentId,
                                subjectId,
                                item.openid
                            )
                        }
                        // Codes 4 and 5 both open the report dialog for this comment's author and
                        // commentId, then pass commentId, openid and nickname to onUserClick.
                        5,4->{ ReportDialog.show(context, ReportBean(item.userid.toString(), 1, item.commentId.toString()))  //举报弹窗
                            listener?.onUserClick(item.commentId,item.openid,item.nickname)
                        }
                        3 -> {
                            //点赞和取消
                            listener?.onAgreeClick(position, binding.tvAgreeNum, binding.ivAgree)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Colours the nickname and its colon. For example, nickName "Ann" and comment "hi" give
     * "Ann:hi", and the span covers indexes 0 to 4, which is "Ann:".
     */
    private fun setReplyPrefix(
        comment: String,
        nickName: String,
        view: TextView,
        context: Context
    ) {
        val text = "$nickName:$comment"
        val string = SpannableString(text)
        // With INCLUSIVE_INCLUSIVE, text inserted at either edge of the span also gets the colour.
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.appColor)),
            0,
            nickName.length + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        view.text = string
    }

    private fun setReplyHtml(
        replyNickname: String?,
        comment: String?,
        nickName: String?,
        view: TextView
    ) {
        // All three user strings are HTML-escaped, so tags in names or comments show as literal
        // text. toString() turns a null argument into the text "null".
        view.text = Html.fromHtml(
            "<font color='${ColorHexUtil.toHexColor(R.color.appColor)}'>${TextUtils.htmlEncode(nickName.toString())}</font>" + "回复" + "<font color='${
                ColorHexUtil.toHexColor(
                    R.color.appColor
                )
            }'>@${TextUtils.htmlEncode(replyNickname.toString())}:</font>${TextUtils.htmlEncode(comment.toString())}"
        )
    }


    /**
     * Callbacks to the owning list; position is the adapter position passed to setData.
     *
     * The comment and reply lists share this listener, and each screen overrides only the
     * callbacks its list sends; the others do nothing. The like callbacks lead to one another:
     * onAgree and onAgreeClicked go to onLikeClick, which goes to onAgreeClick, so a like reaches
     * whichever of the two the screen overrides.
     */
    interface CommentActionListener {
        fun onCommentClick(position: Int) {}
        fun onAgreeClick(position: Int, textView: TextView, imageView: ImageView) {}
        /**
         * Reached from report codes 4 and 5, after the dialog is shown, with the comment's
         * commentId as id.
         */
        fun onUserClick(id:Int,openId:String,name:String) {}

        /** 点赞 */
        fun onLikeClick(position: Int, textView: TextView, imageView: ImageView) {
            onAgreeClick(position, textView, imageView)
        }

        fun onAgree(position: Int, textView: TextView, imageView: ImageView) {
            onLikeClick(position, textView, imageView)
        }

        fun onAgreeClicked(position: Int, textView: TextView, imageView: ImageView) {
            onLikeClick(position, textView, imageView)
        }

        /** 删除评论 */
        fun onDeleteClick(position: Int) {}

        /** 回复评论 */
        fun onReplyClick(data: MessageReplayBean.Data) {}

        /** 点击评论者 */
        fun onUserClick(data: MessageReplayBean.Data) {}

        /** 点击回复的操作区（删除）：同 onDeleteClick */
        fun onItemClick(position: Int) {
            onDeleteClick(position)
        }

        /** 点击回复按钮 */
        fun onReplyItemClicked(position: Int) {}

        /** 举报已提交 */
        fun onReport(data: MessageReplayBean.Data) {}

        /** 列表项上的点击，code 为点击位置的编号 */
        fun onClick(code: Int) {}
    }

}
