package com.dalsalor.yiyuan.main.welfare.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.SelectPrizeBean
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeContentBinding

/**
 * A prize row of SelectPrizeAdapter: the prize and whether it is chosen. A tap on the row hands
 * the prize to onPrizeClick, which toggles it.
 */
class SelectPrizeContentViewHolder(
    private val binding: ItemWelfarePrizeContentBinding,
    private val onPrizeClick: (SelectPrizeBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SelectPrizeBean) {
        binding.tvPrize.text = item.prize
        binding.cbSelect.isChecked = item.isSelected
        binding.root.setOnClickListener { onPrizeClick(item) }
    }
}
