package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.databinding.ItemGameTopicBinding
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding
import com.dalsalor.yiyuan.databinding.ItemWebFullBinding
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding
import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FootViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameTopicHeaderViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageTopViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.WebViewHolder
import com.dalsalor.yiyuan.utils.GsonUtils
import com.yuewan.sfgdt01.R

/**
 * The rows of a topic page, top to bottom: the topic header ([headers]), one row per module of the
 * topic ("game" modules as game cards, "text" modules as HTML; a module of another type takes an
 * empty row, so the row count stays contentList.size), then, when comments are open, the comment
 * title, the comments and a footer with the paging state (setFooterState: 0 hidden, 1 loading,
 * 2 everything loaded).
 *
 * The comment list is the page's own list: setComments(list, true) shows it anew, setComments(list,
 * false) announces the rows appended since the last call; removeComments(count, true) drops all
 * count comment rows, removeComments(position, false) the one at position. A tap on a game card
 * hands its game id to onGameClick.
 */
class GameCollectTopicAdapter(
    private val activity: Activity,
    private val onGameClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows above the modules: the topic header. */
    val headers = ArrayList<GameTopicBean.DataBeanX>()

    private var topic: GameTopicBean.DataBeanX? = null
    private var topicId: String = ""
    private var topicTitle: String = ""
    private var commentOpen = false
    private var comments: ArrayList<TopicCommentBean.DataPage.Result> = ArrayList()
    private var shownComments = 0
    private var footerState = 0
    private var commentListener: MessageViewHolder.CommentActionListener? = null
    private var headerHolder: GameTopicHeaderViewHolder? = null

    /** Game modules converted from the module data, by module index. */
    private val gameBeans = HashMap<Int, GameTopicBean.DataBeanX.ContentListBean.DataBean>()

    fun setTopicId(topicId: String?) {
        this.topicId = topicId.orEmpty()
    }

    fun setTopicTitle(title: String?) {
        topicTitle = title.orEmpty()
    }

    fun setTopicData(data: GameTopicBean.DataBeanX) {
        topic = data
        headers.clear()
        headers.add(data)
        gameBeans.clear()
        notifyDataSetChanged()
    }

    fun setCommentOpen(open: Boolean) {
        commentOpen = open
        notifyDataSetChanged()
    }

    fun setCommentListener(listener: MessageViewHolder.CommentActionListener) {
        commentListener = listener
    }

    fun setComments(list: ArrayList<TopicCommentBean.DataPage.Result>, reset: Boolean) {
        comments = list
        if (reset) {
            shownComments = list.size
            notifyDataSetChanged()
        } else {
            val start = commentStart() + shownComments
            val added = list.size - shownComments
            shownComments = list.size
            if (added > 0) notifyItemRangeInserted(start, added)
        }
    }

    fun removeComments(positionOrCount: Int, all: Boolean) {
        if (all) {
            shownComments = 0
            notifyItemRangeRemoved(commentStart(), positionOrCount)
        } else {
            shownComments = comments.size
            notifyItemRemoved(commentStart() + positionOrCount)
            // The later rows keep the position they were bound with until they are bound again.
            notifyItemRangeChanged(commentStart() + positionOrCount, shownComments - positionOrCount)
        }
    }

    fun setFooterState(state: Int) {
        footerState = state
        if (commentOpen) notifyItemChanged(itemCount - 1)
    }

    /** Number of rows, which the page also uses as the size of the list's view cache. */
    fun getTotalSize(): Int = itemCount

    /**
     * Plays the header video of a video topic while the header is in view (headerCovered false) and
     * pauses it once the title bar covers the header (headerCovered true).
     */
    fun autoPlayVideo(headerCovered: Boolean) {
        val player = headerHolder?.binding?.player ?: return
        if (topic?.spreadType != 2) return
        if (headerCovered) player.pauseOrRelease() else player.resume()
    }

    fun pauseVideo() {
        if (topic?.spreadType == 2) headerHolder?.binding?.player?.pauseOrRelease()
    }

    fun release() {
        headerHolder?.binding?.player?.releaseAll()
        headerHolder = null
    }

    private fun moduleCount(): Int = topic?.contentList?.size ?: 0

    private fun commentStart(): Int = headers.size + moduleCount() + 1

    override fun getItemCount(): Int {
        if (topic == null) return 0
        val commentRows = if (commentOpen) 1 + shownComments + 1 else 0
        return headers.size + moduleCount() + commentRows
    }

    override fun getItemViewType(position: Int): Int {
        if (position < headers.size) return TYPE_HEADER
        val module = position - headers.size
        if (module < moduleCount()) {
            return when (topic!!.contentList[module].type) {
                "game" -> TYPE_GAME
                "text" -> TYPE_TEXT
                else -> TYPE_EMPTY
            }
        }
        val rest = module - moduleCount()
        return when {
            rest == 0 -> TYPE_COMMENT_TITLE
            rest <= shownComments -> TYPE_COMMENT
            else -> TYPE_FOOTER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return when (viewType) {
            TYPE_HEADER -> GameTopicHeaderViewHolder(ItemGameTopicHeaderBinding.inflate(inflater, parent, false))
            TYPE_GAME -> GameViewHolder(ItemGameTopicBinding.inflate(inflater, parent, false)) { onGameClick(it) }
            TYPE_TEXT -> WebViewHolder(ItemWebFullBinding.inflate(inflater, parent, false)) { }
            TYPE_COMMENT_TITLE -> MessageTopViewHolder(
                DataBindingUtil.inflate<TopicMessageHeaderBinding>(inflater, R.layout.topic_message_header, parent, false))
            TYPE_COMMENT -> MessageViewHolder(
                DataBindingUtil.inflate<ItemTopicMessageBinding>(inflater, R.layout.item_topic_message, parent, false))
            TYPE_FOOTER -> FootViewHolder(MessageLoadMoreBinding.inflate(inflater, parent, false))
            else -> EmptyHolder(View(activity))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = topic ?: return
        when (holder) {
            is GameTopicHeaderViewHolder -> {
                headerHolder = holder
                holder.bindData(data, activity)
            }
            is GameViewHolder -> {
                val module = position - headers.size
                holder.bindGame(gameBean(module), activity, data.fontColor, module.toString(), topicTitle, 0)
            }
            is WebViewHolder -> {
                val module = position - headers.size
                holder.binding.webContainer.removeAllViews()
                holder.loadHtml(data.backgroundColor.isNullOrEmpty(), data.contentList[module].data?.toString().orEmpty(), activity)
            }
            is MessageViewHolder -> {
                val index = position - commentStart()
                holder.setData(comments[index], activity, commentListener, index, topicId)
            }
            is FootViewHolder -> holder.setLoadState(activity, footerState)
        }
    }

    private fun gameBean(module: Int): GameTopicBean.DataBeanX.ContentListBean.DataBean =
        gameBeans.getOrPut(module) {
            GsonUtils.fromJson(GsonUtils.toJson(topic!!.contentList[module].data),
                GameTopicBean.DataBeanX.ContentListBean.DataBean::class.java)!!
        }

    private class EmptyHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_GAME = 1
        private const val TYPE_TEXT = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_COMMENT_TITLE = 4
        private const val TYPE_COMMENT = 5
        private const val TYPE_FOOTER = 6
    }
}
