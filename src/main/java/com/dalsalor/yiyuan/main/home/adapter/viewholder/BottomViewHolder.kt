package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBinding

/**
 * One game row of a home game-list card; the layout binds the game and its discount label.
 */
class BottomViewHolder(private val binding: ItemRecomGameListBottomItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(game: RecommendResultBean.CardGameListBean) {
        binding.setCardGame(game)
        binding.setDiscountLabelBean(DiscountLabelBean.getDefaultLabelBean(game.gameDiscountRatio, true))
        binding.executePendingBindings()
    }
}
