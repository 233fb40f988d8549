/*
 * Binds a single-game card from the first entry of the game image list. RecommendCardBinder fills
 * the shared card content, the entry data and discount label go into the binding, and the card
 * image is loaded into actImg.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GlideErrorLoadEngine
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemOneGameAllImageBinding

import app.base.module.ui.home.card.CardClickListener
import app.base.module.ui.home.card.RecommendCardBinder

class SingleGameImageViewHolder(var binding: ItemOneGameAllImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(recommendResultBean: RecommendResultBean, listener: CardClickListener?) {
        RecommendCardBinder.bindCard(binding.root, recommendResultBean, listener)

        val gameImageList = recommendResultBean.gameImageList
        // With a null or empty list, or a null first entry, only the shared card content is bound,
        // and the views keep the previous image and label.
        if (gameImageList != null && gameImageList.isNotEmpty()) {
            val gameImageCardList = gameImageList[0]
            if (gameImageCardList != null) {
                binding.setGameImageCardList(gameImageCardList)
                binding.setDiscountLabel(
                    DiscountLabelBean.getDefaultLabelBean(gameImageCardList.gameDiscountRatio, false))
                GlideErrorLoadEngine.INSTANCE.loadImage(
                    itemView.context,
                    gameImageCardList.cardImg,
                    1,
                    binding.actImg
                )
            }
        }
    }
}
