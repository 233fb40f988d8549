/*
 * Binds a new-game card, preferring the banner image, falling back to the title text, and
 * collapsing the row to zero height when neither is set.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.StringUtils
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemNewGameCardBinding

/**
 * 新游卡片
 */
class NewGameCardViewHolder(mBinding: ItemNewGameCardBinding) :
    RecyclerView.ViewHolder(mBinding.getRoot()) {
    private var binding: ItemNewGameCardBinding = mBinding


    fun bindCard(data: RecommendResultBean) {
        // A null game list returns before the height is touched, so the row keeps its previous
        // size.
        data.cardGameList ?: return
        val params = binding.rootLayout.layoutParams as RecyclerView.LayoutParams
        // The image wins over the title; the title branch sets visible to false, and the final
        // branch hides the card by giving it zero height while it stays in the list.
        if (StringUtils.isNotEmpty(data.newGameImg)) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.imageUrl = data.newGameImg
            binding.visible = true
        } else if (StringUtils.isNotEmpty(data.title)) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.text = data.title
            binding.visible = false
        } else {
            params.height = 0
        }
    }

}
