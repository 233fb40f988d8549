package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.ColorUtils
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.databinding.FullMessageLoadMoreBinding
import com.dalsalor.yiyuan.databinding.ItemGameTopicBinding
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBinding
import com.dalsalor.yiyuan.databinding.ItemWebFullBinding
import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FootFullViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameTopicHeaderViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageTopFullViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.VideoViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.WebViewHolder
import com.dalsalor.yiyuan.utils.GsonUtils
import com.yuewan.sfgdt01.R

/**
 * The list of the home topic tab. Rows, in adapter positions: the topic's header at 0, one row per
 * content module (items) from 1, then, once comments are enabled, the comment header, the comments
 * and the load-more footer. So with n modules the comment header sits at n + 1.
 *
 * Modules by type: "text" (data is HTML) in a web view, "game" (data is a game block) with its
 * download button, "video" (data is the video url) in a player; others show nothing. A tap on a
 * game calls onGameClick with the game's id.
 */
class TopicFullAdapter(
    private val context: Context,
    private val isWhiteBackground: Boolean,
    private val onGameClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_TEXT = 1
        private const val TYPE_GAME = 2
        private const val TYPE_VIDEO = 3
        private const val TYPE_OTHER = 4
        private const val TYPE_COMMENT_HEADER = 5
        private const val TYPE_COMMENT = 6
        private const val TYPE_FOOTER = 7
    }

    /** The topic's content modules. */
    val items = ArrayList<GameTopicBean.DataBeanX.ContentListBean>()

    private var topic: GameTopicBean.DataBeanX? = null
    private var comments: ArrayList<TopicCommentBean.DataPage.Result> = ArrayList()
    private var commentsEnabled = false
    private var footerState = 0
    private var subjectId: String? = null
    private var title: String? = null
    private var fontColor: String? = null
    private var backgroundColor: String? = null
    private var commentActionListener: MessageViewHolder.CommentActionListener? = null
    private val videoHolders = HashSet<VideoViewHolder>()
    private var shownComments = 0

    fun setTopicData(data: GameTopicBean.DataBeanX) {
        topic = data
        items.clear()
        data.contentList?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setSubjectId(id: String?) {
        subjectId = id
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setFontColor(color: String?) {
        fontColor = color
    }

    /** The colour behind the content modules, e.g. "#FFF5E9". */
    fun setBackgroundColor(color: String?) {
        backgroundColor = color
        notifyDataSetChanged()
    }

    fun setCommentActionListener(listener: MessageViewHolder.CommentActionListener?) {
        commentActionListener = listener
    }

    /** Shows the comment section (its header, comments and footer). */
    fun setCommentsEnabled(enabled: Boolean) {
        if (commentsEnabled == enabled) return
        commentsEnabled = enabled
        notifyDataSetChanged()
    }

    /**
     * The list the page keeps its comments in. isFirstPage redraws the section; otherwise the
     * comments past those already shown were appended.
     */
    fun setComments(list: ArrayList<TopicCommentBean.DataPage.Result>, isFirstPage: Boolean) {
        val shown = if (list === comments) shownComments else comments.size
        comments = list
        shownComments = list.size
        if (isFirstPage || !commentsEnabled || shown > list.size) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(commentStart() + shown, list.size - shown)
        }
    }

    /**
     * After the page changed its comment list: isClear means the whole list (count comments) was
     * dropped; otherwise the comment at index count was removed.
     */
    fun notifyItemsChanged(count: Int, isClear: Boolean) {
        shownComments = comments.size
        if (!commentsEnabled) return
        if (isClear) {
            notifyItemRangeRemoved(commentStart(), count)
        } else {
            notifyItemRemoved(commentStart() + count)
            notifyItemRangeChanged(commentStart() + count, comments.size - count)
        }
    }

    /** 0 hides the footer, 1 shows "loading", 2 shows "all loaded". */
    fun setFooterState(state: Int) {
        footerState = state
        if (commentsEnabled) notifyItemChanged(itemCount - 1)
    }

    /** Enough for every row, so the list keeps each row's view (and its web view or player). */
    fun getItemCacheSize(): Int = itemCount

    fun pauseVideos() {
        videoHolders.forEach { it.binding.videoPlayer.pauseOrRelease() }
    }

    /** Stops every video, so playback starts again from the page's next check. */
    fun reset() {
        videoHolders.forEach { it.binding.videoPlayer.stopPlayer() }
    }

    private fun commentStart() = 1 + items.size + 1

    private fun footerCount() = if (commentsEnabled) 1 else 0

    override fun getItemCount(): Int {
        if (topic == null) return 0
        return 1 + items.size + if (commentsEnabled) 1 + comments.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return TYPE_HEADER
        if (position <= items.size) {
            return when (items[position - 1].type) {
                "text" -> TYPE_TEXT
                "game" -> TYPE_GAME
                "video" -> TYPE_VIDEO
                else -> TYPE_OTHER
            }
        }
        if (position == items.size + 1) return TYPE_COMMENT_HEADER
        if (position == itemCount - 1) return TYPE_FOOTER
        return TYPE_COMMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_HEADER -> GameTopicHeaderViewHolder(ItemGameTopicHeaderBinding.inflate(inflater, parent, false))
            TYPE_TEXT -> WebViewHolder(ItemWebFullBinding.inflate(inflater, parent, false)) { }
            TYPE_GAME -> GameViewHolder(ItemGameTopicBinding.inflate(inflater, parent, false)) { onGameClick(it) }
            TYPE_VIDEO -> VideoViewHolder(ItemVideoTopicBinding.inflate(inflater, parent, false))
            TYPE_COMMENT_HEADER -> MessageTopFullViewHolder(TopicFullMessageHeaderBinding.inflate(inflater, parent, false))
            TYPE_COMMENT -> MessageViewHolder(DataBindingUtil.inflate<ItemTopicMessageBinding>(inflater, R.layout.item_topic_message, parent, false))
            TYPE_FOOTER -> FootFullViewHolder(FullMessageLoadMoreBinding.inflate(inflater, parent, false))
            else -> object : RecyclerView.ViewHolder(View(context)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GameTopicHeaderViewHolder -> topic?.let { holder.bindData(it, context) }
            is WebViewHolder -> {
                paintBackground(holder.itemView)
                holder.binding.webContainer.removeAllViews()
                holder.loadHtml(isWhiteBackground, items[position - 1].data?.toString() ?: "", context)
            }
            is GameViewHolder -> {
                paintBackground(holder.itemView)
                val game = GsonUtils.fromJson(
                    GsonUtils.toJson(items[position - 1].data),
                    GameTopicBean.DataBeanX.ContentListBean.DataBean::class.java
                ) ?: return
                holder.bindGame(game, context, fontColor, subjectId, title, 0)
            }
            is VideoViewHolder -> {
                paintBackground(holder.itemView)
                videoHolders.add(holder)
                holder.bind(items[position - 1].data?.toString() ?: "", topic?.pic)
            }
            is MessageTopFullViewHolder -> {
                holder.binding.setTitleVisible(true)
                holder.binding.setFullMessage(false)
            }
            is MessageViewHolder -> {
                val index = position - commentStart()
                holder.setData(comments[index], context, commentActionListener, index, subjectId ?: "")
            }
            is FootFullViewHolder -> holder.setLoadState(context, footerState)
        }
    }

    private fun paintBackground(view: View) {
        val color = backgroundColor
        if (!color.isNullOrEmpty()) {
            view.setBackgroundColor(ColorUtils.parseColorSafely(color))
        }
    }
}
