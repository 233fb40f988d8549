/*
 * Backs a grouped member list in a RecyclerView, where one flat list mixes MemberInfo rows with
 * MemberTitle section headers. getItemViewType maps members to type 1 and titles to type 2,
 * createItemViewHolder builds the matching holder, and bindItem fills it. On every bind, each
 * title's name is rebuilt from counters held in the adapter. setCounts and setSelectable do not
 * refresh the list, so they must come before a rebind such as setItems. findTitlePosition and
 * scrollToItem let a caller bring a header to the top of the list.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.MemberTitle
import com.dalsalor.yiyuan.databinding.NimItemGroupMemberBinding
import com.dalsalor.yiyuan.databinding.NimItemGroupTitleBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NimMemberHoler
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NimMemberTitleHoler

class NimMemberListAdapter : LoadAdapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; an element that is neither MemberInfo nor MemberTitle falls back to
     * the base view type.
     */
    private var items: List<Any>
    /**
     * Only its size is read here, to compute the count shown in the "群主" header.
     */
    val memberPositions = LinkedHashMap<MemberInfo, Int>()
    //记录每个name的key的位置
    val letterIndexes = HashMap<String, Int>()
    /**
     * Per-letter member count, printed in the header row of that letter.
     */
    val letterCounts = HashMap<String, Int>()

    private var onlineCount = 0
    private var otherCount = 0
    private var currentRole = 1
    private var activity: Activity? = null

    private var selectable = false

    /**
     * Handed to each member holder when the holder is created, so reassigning it later does not
     * reach holders already built.
     */
    var memberClickCallback: ((MemberInfo) -> Unit)? = null

    interface MemberClickListener {
        fun onMemberClick(memberInfo: MemberInfo?)
    }

    /**
     * This form leaves the role at 1, the activity null and the click callback unset.
     */
    constructor(data: List<Any>): super() {
        this.items = data
    }

    constructor(
        data: List<Any>,
        currentRole: Int,
        context: Activity,
        onCallBack: (MemberInfo) -> Unit
    ) : super() {
        this.items = data
        this.activity = context
        this.currentRole = currentRole
        this.memberClickCallback = onCallBack
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (items[position] is MemberInfo) {
            // Tells the holder whether the next row is another member, rather than a header or the
            // end of the list.
            val nextIsMember =
                position + 1 < items.size && items[position + 1] is MemberInfo
            (holder as NimMemberHoler).bindData(
                items[position] as MemberInfo,
                currentRole,
                activity,
                nextIsMember,
                selectable
            )
        } else if (items[position] is MemberTitle) {
            val title = items[position] as MemberTitle
            // The header text is rebuilt from the current counters on each bind; for example, with
            // two entries in memberPositions the "群主" header shows (3)人.
            when (title.letter) {
                "全体成员" -> {
                    title.name = "全体成员"
                }

                "其他成员" -> {
                    title.name = "其他成员 ($otherCount)人"
                }

                "在线成员" ->
                    title.name = "在线成员 ($onlineCount)人"

                "群主" ->
                    title.name = "群主、管理员 （${memberPositions.size + 1})人"

                else ->
                    title.name = "${title.letter} (${letterCounts[title.letter]})人"
            }
            (holder as NimMemberTitleHoler).bindTitle(title)
        }
    }



    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 gets a title holder.
        return if (viewType == 1) {
            NimMemberHoler(NimItemGroupMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                memberClickCallback)
        } else {
            NimMemberTitleHoler(NimItemGroupTitleBinding.inflate(LayoutInflater.from(parent.context),parent, false))
        }
    }


    override fun getSize(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        if (item is MemberInfo) {
            return 1
        } else if (item is MemberTitle) {
            return 2
        }
        return super.getItemViewType(position)
    }

    // 查找 letter 对应的 title 的位置，没有则返回 -1
    fun findTitlePosition(letter: String): Int {
        // Scans forward to itemCount - 1; if several headers share a letter, the first one wins.
        val count = itemCount
        if (count > 0) {
            var i = 0
            while (true) {
                if (items[i] is MemberTitle && (items[i] as MemberTitle).letter == letter) {
                    return i
                }
                if (i + 1 >= count) {
                    break
                }
                i++
            }
        }
        return -1
    }

    val isSelectable: Boolean
        get() = selectable

    // 把 position 处的 item 滚动到列表顶部
    fun scrollToItem(mRecyclerView: RecyclerView, position: Int) {
        // Both casts require a LinearLayoutManager; any other layout manager throws
        // ClassCastException.
        val firstItemPosition =
            (mRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastItemPosition =
            (mRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        if (position <= firstItemPosition) { // 如果跳转位置的item在第一个可见项之前，则scrollToPosition可以直接跳转
            mRecyclerView.scrollToPosition(position)
        } else if (position <= lastItemPosition) { // 跳转位置在第一个可见项之后，且已经显示在当前屏幕
            // scrollBy来滑动到指定位置
            val top = mRecyclerView.getChildAt(position - firstItemPosition).top
            mRecyclerView.scrollBy(0, top)
        } else {
            // 跳转位置在最后一个可见项之后，用scrollToPositionWithOffset跳转到顶部
            (mRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                0
            )
        }
    }

    fun setItems(data: List<Any>) {
        items = data
        // A full rebind, which also shows earlier setCounts and setSelectable changes.
        notifyDataSetChanged()
    }

    fun setCounts(onlineCount: Int, otherCount: Int) {
        // Nothing is notified here; the new counts appear only when each header is bound again.
        this.onlineCount = onlineCount
        this.otherCount = otherCount
    }

    fun setSelectable(b: Boolean) {
        // Read by member holders at bind time, so the change shows only after a rebind.
        selectable = b
    }


}
