package com.dalsalor.yiyuan.main.welfare.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.ContentDataListBean
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeTitleBinding

/**
 * A group heading of SelectPrizeAdapter: how many prizes the group lets the player choose and how
 * many are chosen, e.g. "以下奖励任选2个（已选1个）".
 */
class SelectPrizeTitleViewHolder(
    private val binding: ItemWelfarePrizeTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ContentDataListBean) {
        binding.tvTitle.text = "以下奖励任选${item.choiceNum}个（已选${item.selectedPrize}个）"
    }
}
