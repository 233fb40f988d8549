/*
 * Subclasses supply only createItemHolder and bindItem. This class owns the row count, the view
 * types and the footer's three-state machine held in loadState. The state moves from IDLE to
 * LOADING when the footer is bound. It moves back through setLoading or toggleLoadState, each of
 * which rebinds the footer row at index items.size.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FootViewHolder
import framework.app.common.widget.list.load.LoadMoreListener

/**
 * 我的游戏各列表的分页适配器：条目之后是一行页脚。页脚滑入时若还有下一页，就进入加载中并回调
 * setLoadMoreCallback 的监听；页面用 setLoading 告知是否已到最后一页，加载失败时用 toggleLoadState
 * 回到可再次加载的状态。列表为空时不显示页脚。
 */
abstract class MyGamesLoadAdapter(protected val items: MutableList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loadMoreListener: LoadMoreListener? = null

    /** 页脚的状态：STATE_IDLE 还有下一页，STATE_LOADING 加载中，STATE_END 没有更多 */
    private var loadState = STATE_IDLE

    fun setLoadMoreCallback(listener: LoadMoreListener?) {
        loadMoreListener = listener
    }

    /** isLastPage 为 true 时已没有更多，否则可继续加载 */
    fun setLoading(isLastPage: Boolean) {
        loadState = if (isLastPage) STATE_END else STATE_IDLE
        notifyFooter()
    }

    /** 加载失败：回到可再次加载的状态 */
    fun toggleLoadState() {
        // Only a pending load is undone. A call in STATE_END keeps the end state and just rebinds
        // the footer.
        if (loadState == STATE_LOADING) loadState = STATE_IDLE
        notifyFooter()
    }

    private fun notifyFooter() {
        // The footer sits at index items.size, so 20 items put it at 20. With no items there is no
        // footer row to change.
        if (items.isNotEmpty()) notifyItemChanged(items.size)
    }

    abstract fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindItem(holder: RecyclerView.ViewHolder, item: Any)

    /**
     * One extra row for the footer whenever there are items: 20 items give 21 rows, none give 0.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + 1

    override fun getItemViewType(position: Int): Int = if (position >= items.size) TYPE_FOOTER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_FOOTER) {
            return FootViewHolder(MessageLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return createItemHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FootViewHolder) {
            val listener = loadMoreListener
            // The state becomes LOADING before calling out. A second bind of the footer while the
            // page is loading then does not ask for the same page again.
            if (loadState == STATE_IDLE && listener != null) {
                loadState = STATE_LOADING
                // Posted, so onLoadMore runs after this bind has returned rather than in the
                // middle of it.
                holder.itemView.post { listener.onLoadMore() }
            }
            holder.bindData(loadState, loadState != STATE_END)
            return
        }
        bindItem(holder, items[position])
    }

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER = 1

        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_END = 2
    }
}
