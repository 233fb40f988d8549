/*
 * Shows a section heading in the member list by copying the MemberTitle name into tvTitle on each
 * bind.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.MemberTitle
import com.dalsalor.yiyuan.databinding.NimItemGroupTitleBinding

class NimMemberTitleHoler(val titleBinding: NimItemGroupTitleBinding) :
    RecyclerView.ViewHolder(titleBinding.root) {

    fun bindTitle(info: MemberTitle) {
        titleBinding.tvTitle.text = info.name
    }
}
