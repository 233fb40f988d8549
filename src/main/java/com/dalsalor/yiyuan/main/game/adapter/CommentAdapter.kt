package com.dalsalor.yiyuan.main.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.module.game.comment.listener.CommentClickListener
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBinding
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding
import com.dalsalor.yiyuan.dialog.ReportDialog
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FootViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder.CommentActionListener
import com.yuewan.sfgdt01.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * The reviews of the comment tab of a game page, followed by one footer row that shows the paging
 * state (setLoadMoreState: 0 hidden, 1 loading, 2 everything loaded). The list is the fragment's own
 * list, so the fragment changes it and tells the adapter.
 *
 * A review row: the text is cut to 5 lines with an expand button, the pictures sit in a 3-column grid,
 * and the codes its binding reports mean 0 delete (own review), 1 expand, 2 open the reply thread,
 * 3 like, 5 and 6 report. Likes and deletes go to the listener; any tap also closes the sort panel.
 */
class CommentAdapter(
    private val list: ArrayList<GameCommentBean.Data.DataPage.Result>,
    private val context: Context,
    private val gameId: Int,
    private var gameName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: CommentActionListener? = null
    private var loadMoreState = 0

    fun setOnCommentActionListener(listener: CommentActionListener) {
        this.listener = listener
    }

    fun setGameName(gameName: String) {
        this.gameName = gameName
    }

    fun setLoadMoreState(state: Int) {
        loadMoreState = state
        notifyItemChanged(list.size)
    }

    override fun getItemCount(): Int = list.size + 1

    override fun getItemViewType(position: Int): Int = if (position == list.size) TYPE_FOOTER else TYPE_COMMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_FOOTER) {
            FootViewHolder(MessageLoadMoreBinding.inflate(inflater, parent, false))
        } else {
            CommentHolder(ItemGameinfoCommentBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FootViewHolder) {
            holder.setLoadState(context, loadMoreState)
        } else if (holder is CommentHolder) {
            bindComment(holder, list[position])
        }
    }

    private fun bindComment(holder: CommentHolder, item: GameCommentBean.Data.DataPage.Result) {
        val binding = holder.binding
        // The binding shows the delete only with the menu on and on one's own review.
        binding.setShowMenu(item.oneself)
        binding.rvPicList.layoutManager = GridLayoutManager(context, 3)
        if (item.picList.isNotEmpty()) {
            binding.rvPicList.isVisible = true
            binding.rvPicList.adapter = GridImgSubAdapter(ArrayList(item.picList.split(",")))
        } else {
            binding.rvPicList.isVisible = false
        }
        binding.setShowAgree(true)
        binding.setShowReply(true)
        binding.tvContent.maxLines = 5
        binding.setData(item)
        // lineCount is known only after the text is laid out.
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            binding.setShowAll(binding.tvContent.lineCount > 5)
        }
        binding.ivAgree.setImageResource(if (item.praiseSelf) R.drawable.iv_agree_choice else R.drawable.iv_agree)
        binding.tvAgreeNum.setTextColor(ContextCompat.getColor(context, if (item.praiseSelf) R.color.appColor else R.color._8A8A8F))
        binding.setActionListener(object : CommentActionListener {
            override fun onClick(pos: Int) {
                val position = holder.adapterPosition
                when (pos) {
                    0 -> if (position != RecyclerView.NO_POSITION) listener?.onDeleteClick(position)
                    1 -> {
                        binding.setShowAll(false)
                        binding.tvContent.maxLines = Integer.MAX_VALUE
                    }
                    2 -> MessageReplayActivity.start(context, item.commentId, gameName, 1, gameId.toString())
                    3 -> if (position != RecyclerView.NO_POSITION) {
                        listener?.onLikeClick(position, binding.tvAgreeNum, binding.ivAgree)
                    }
                    5, 6 -> ReportDialog.show(context, ReportBean(item.userid.toString(), 1, item.commentId.toString()))
                }
                EventBus.getDefault().post("", "close_game_select_type")
            }
        })
    }

    class CommentHolder(val binding: ItemGameinfoCommentBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_COMMENT = 0
        private const val TYPE_FOOTER = 1
    }
}
