/*
 * Binds game comment rows into a RecyclerView and routes taps on each row to tracking, navigation,
 * reporting or the host. Each bind fills the picture grid from a comma-separated string, resets
 * the content to five lines, then waits 300 ms on the main thread before deciding from the text
 * view's line count whether the expand control appears. Tap codes arrive through the binding's
 * CommentActionListener. Agree taps are handed to a listener the host must register with
 * setAgreeListener. Every tap ends by posting the "close_game_select_type" event.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.common.EventTracker
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBinding
import com.dalsalor.yiyuan.dialog.ReportDialog
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.yuewan.sfgdt01.R
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder.CommentActionListener
import app.shared.core.module.game.comment.listener.CommentClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * gameId and gameName are only read inside tap handlers, where they go to EventTracker calls and
 * to the reply screen; gameId is sent as a string.
 */
class GameCommentAdapter(
    data: ArrayList<GameCommentBean.Data.DataPage.Result>,
    type: Int,
    val gameId: Int,
    val gameName: String
) : MVVMBaseQuickAdapter<GameCommentBean.Data.DataPage.Result, MVVMBaseViewHolder<ItemGameinfoCommentBinding>>(data), LoadMoreModule {

    /**
     * Stays null until setAgreeListener runs, and while it is null agree taps (code 3) do nothing.
     */
    private var agreeListener: CommentActionListener? = null

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemGameinfoCommentBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: MVVMBaseViewHolder<ItemGameinfoCommentBinding>,
        item: GameCommentBean.Data.DataPage.Result
    ) {
        // Hides the row menu on every bind so a recycled holder never shows a menu left open by an
        // earlier row.
        holder.mBinding.setShowMenu(false)
        // A new three-column GridLayoutManager is attached on each bind, replacing whatever the
        // recycled view held.
        holder.mBinding.rvPicList.layoutManager = GridLayoutManager(context, 3)
        if (item.picList.isNotEmpty()) {
            holder.mBinding.rvPicList.isVisible = true
            val list = ArrayList<String>()
            // picList holds comma-separated picture entries: "a,b,c" gives three grid cells. An
            // empty string takes the else branch and hides the grid.
            list.addAll(item.picList.split(","))
            holder.mBinding.rvPicList.adapter = GridImgSubAdapter(list)
        } else {
            holder.mBinding.rvPicList.isVisible = false
        }

        holder.mBinding.setShowAgree(true)
        holder.mBinding.setShowReply(true)
        // A recycled holder may still carry the expanded state, so the five-line limit is set again.
        holder.mBinding.tvContent.maxLines = 5
        holder.mBinding.setData(item)

        // The delay gives the text view time to lay out the new text so lineCount reflects it; the
        // expand control shows only when more than five lines are reported.
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            holder.mBinding.let {
                //是否展示全部
                it.setShowAll(it.tvContent.lineCount > 5)
            }
        }

        // praiseSelf picks both the filled or outline agree icon and the count's text colour
        // below, so the two always match.
        if (item.praiseSelf) {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
        } else {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
        }
        holder.mBinding.tvAgreeNum.setTextColor(
            ContextCompat.getColor(
                context, if (item.praiseSelf) R.color.appColor
                else R.color._8A8A8F
            )
        )

        // Codes: 1 expands the text, 2 opens the reply screen, 3 agrees, 4 posts
        // "to_game_comment", and 5 or 6 open the report dialog.
        holder.mBinding.setActionListener(object : CommentActionListener {
            override fun onClick(pos: Int) {
                if (pos == 1) {
                    //超过五行的点全文
                    EventTracker.trackReadCommentMoreClick(gameId.toString(), gameName, "1")
                    holder.mBinding.let {
                        it.setShowAll(false)
                        // The limit stays removed until the next bind of this holder sets it back
                        // to five.
                        it.tvContent.maxLines = Integer.MAX_VALUE
                    }
                } else if (pos == 2) {
                    //跳转回复页面
                    EventTracker.trackReadCommentAreaClick(
                        gameId.toString(),
                        gameName,
                        "1"
                    )
                    EventTracker.trackCommentDetailView(gameId.toString(), gameName)
                    MessageReplayActivity.start(
                        context,
                        item.commentId,
                        gameName,
                        1,
                        gameId.toString()
                    )
                } else if (pos == 3) {
                    // Reads adapterPosition at tap time rather than at bind time, so the index
                    // follows later inserts and removals; a detached holder reports
                    // RecyclerView.NO_POSITION (-1).
                    agreeListener?.onAgree(
                        holder.adapterPosition,
                        holder.mBinding.tvAgreeNum,
                        holder.mBinding.ivAgree)
                } else if (pos == 4) {
                    EventBus.getDefault().post("", "to_game_comment")
                } else if (pos == 5 || pos == 6) {
                    //举报
                    ReportDialog.show(
                        context, ReportBean(
                            item.userid.toString(),
                            1,
                            item.commentId.toString()
                        )
                    )

                    // authType is reduced to a boolean, true for any non-zero value.
                    EventTracker.trackDetailCommentUserClick(
                        item.commentId,gameId,gameName,item.openid,item.nickname,item.authType != 0,item.showFrameImg()
                    )
                }
                // Runs after every code, including values that match no branch.
                EventBus.getDefault().post("", "close_game_select_type")
            }
        })
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setAgreeListener(listener: CommentActionListener) {
        this.agreeListener = listener
    }

}
