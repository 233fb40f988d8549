/*
 * Shows group members in a row, binding each GroupNimUserInfo through NimSettingMemberHolder via
 * LoadAdapter's createItemViewHolder, bindItem and getSize hooks. Any row tap calls one
 * no-argument OnItemClickListener2, so the callback does not learn which member was tapped.
 * addItemDecoration spaces the items from the screen width, which needs the Activity passed to the
 * secondary constructor.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtil
import com.dalsalor.yiyuan.bean.chart.GroupNimUserInfo
import com.dalsalor.yiyuan.databinding.NimSettingMemberItemBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NimSettingMemberHolder
import com.dalsalor.yiyuan.main.home.view.TopicDecoration

class NimMemberHorizontalAdapter(
    private var data: List<GroupNimUserInfo>,
) : LoadAdapter<RecyclerView.ViewHolder>() {
    private var listener: OnItemClickListener2? = null
    private var context: Context? = null

    /**
     * Only this constructor sets context; with the primary one, context is still null when
     * addItemDecoration reads it.
     */
    constructor(data: List<GroupNimUserInfo>, context: Activity) : this(data) {
        this.context = context
        this.data = data
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createItemViewHolder builds only NimSettingMemberHolder.
        val memberItem = holder as NimSettingMemberHolder
        memberItem.bindMember(data[position])
        memberItem.settingBinding.root.setOnClickListener { listener?.onItemClick() }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            NimSettingMemberItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return NimSettingMemberHolder(
            binding
        )
    }

    override fun getSize(): Int {
        return data.size
    }

    fun addItemDecoration(recyclerView: RecyclerView) {
        // Spacing that spreads five 50dp items evenly across the screen width
        val spacing =
            (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(50, context) * 5) / 6
        // Example: on a 1080px screen where 50dp is 150px, the spacing is (1080 - 750) / 6 = 55px;
        // when five items do not fit, no decoration is added.
        if (spacing > 0) recyclerView.addItemDecoration(
            TopicDecoration(
                spacing
            )
        )
    }

    fun setMembers(data: List<GroupNimUserInfo>) {
        this.data = data
        // Replaces the list and redraws every row.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener2) {
        this.listener = onItemClick
    }

    fun interface OnItemClickListener2 {
        fun onItemClick()
    }
}
