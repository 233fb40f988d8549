/*
 * Binds the reply list for a comment, with the row at index 0 treated differently from the rows
 * after it. Only rows after it have isShowReplay forced on and get a long-press that opens the row
 * menu. Replies of replyType 2 get an HTML "回复@nickname:" prefix with the nickname in the app
 * colour. Tap codes from the binding go to two host listeners set through setActionListener and
 * setReplayListener, and every tap closes the menu.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.util.AppUtil
import app.common.base.util.color.ColorHexUtil
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.databinding.ItemGameinfoReplayBinding
import com.dalsalor.yiyuan.dialog.ReportDialog
import com.chad.library.adapter.base.module.LoadMoreModule
import com.yuewan.sfgdt01.R
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder.CommentActionListener
import app.shared.core.module.game.comment.listener.CommentClickListener

class GameCommentReplayAdapter(dataArray: ArrayList<Data>) :
    MVVMBaseQuickAdapter<Data, MVVMBaseViewHolder<ItemGameinfoReplayBinding>>(
        dataArray
    ), LoadMoreModule {

    /**
     * Receives item clicks, agree taps and report notifications; while null those taps do nothing
     * beyond their local effects.
     */
    private var actionListener: CommentActionListener? = null
    /**
     * Receives reply requests, which are forwarded only when the user is logged in.
     */
    private var replayListener: ReplayItemListener? = null

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemGameinfoReplayBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
    }

    override fun convert(
        holder: MVVMBaseViewHolder<ItemGameinfoReplayBinding>,
        item: Data
    ) {
        // Sets the flag on the data object itself, so it stays true on later binds; it is never
        // set back to false here, so the row at index 0 keeps whatever value it arrived with.
        if(getItemPosition(item) != 0){
            item.isShowReplay = true
        }
        holder.mBinding.setData(item)
        holder.mBinding.setShowAgree(true)
        // For replyType 2 with nickname "A" and comment "b", the text becomes "回复@A:b", with "@A"
        // drawn in the app colour.
        if (item.replyType == 2) {
            // nickname and comment are plain text, so they are escaped before going into the HTML
            holder.mBinding.tvContent.text = Html.fromHtml(
                "回复<font color='${ColorHexUtil.getColorHex(R.color.appColor)}'>@${TextUtils.htmlEncode(item.replyNickname.toString())}</font>:${TextUtils.htmlEncode(item.comment.toString())}"
            )
        } else {
            // Other reply types show the comment text as is, with no prefix.
            holder.mBinding.tvContent.text = item.comment
        }
        if (item.praiseSelf) {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
        } else {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
        }
        holder.mBinding.tvAgreeNum.setTextColor(ContextCompat.getColor(context, if (item.praiseSelf) R.color.appColor else R.color._8A8A8F))

        holder.mBinding.rvPicList.layoutManager = GridLayoutManager(context, 3)
        // Same comma-split picture grid as comment rows; an empty picList hides the grid with
        // GONE.
        if (item.picList.isNotEmpty()) {
            holder.mBinding.rvPicList.setVisibility(View.VISIBLE)
            val list = ArrayList<String>()
            list.addAll(item.picList.split(","))
            holder.mBinding.rvPicList.adapter = GridImgSubAdapter(list)
        } else {
            holder.mBinding.rvPicList.setVisibility(View.GONE)
        }

        // Uses the bind-time adapter position: the row at index 0 gets no long-press. The listener
        // is cleared explicitly so a recycled holder does not keep one set for another row.
        if (holder.adapterPosition >= 1) {
            holder.mBinding.layoutItem.setOnLongClickListener {
                holder.mBinding.setShowMenu(true)
                // Returning true consumes the long press, so a click does not fire after it.
                true
            }
        } else {
            holder.mBinding.layoutItem.setOnLongClickListener(null)
        }

        // Codes: 0 item click, 3 agree, 4 or 5 reply, 6 or 7 report.
        holder.mBinding.setClickListener(object : CommentClickListener {
            override fun onClick(pos: Int) {
                if (pos == 0) {
                    actionListener?.onItemClick(holder.adapterPosition)
                } else if (pos == 3) {
                    actionListener?.onAgree(
                        holder.adapterPosition,
                        holder.mBinding.tvAgreeNum,
                        holder.mBinding.ivAgree)
                } else if (pos == 4 || pos == 5) {
                    //回复
                    if (AppUtil.isLogin(context)) {
                        replayListener?.onReplyAction(item)
                    }
                } else if (pos == 6 || pos == 7) {
                    //举报
                    ReportDialog.show(
                        context, ReportBean(
                            item.userid.toString(),
                            1,
                            item.commentId.toString()
                        )
                    )
                    // The host is told after the report dialog has been opened, not instead of it.
                    actionListener?.onReport(item)
                }

                // Runs after every code, so any open menu closes once an action is taken.
                holder.mBinding.setShowMenu(false)
            }
        })
    }

    fun setActionListener(listener: CommentActionListener) {
        this.actionListener = listener
    }

    fun setReplayListener(listener: ReplayItemListener) {
        this.replayListener = listener
    }

    /**
     * Implemented by the host to open reply input for the given reply.
     */
    interface ReplayItemListener{
        fun onReplyAction(data: Data)
    }

}
