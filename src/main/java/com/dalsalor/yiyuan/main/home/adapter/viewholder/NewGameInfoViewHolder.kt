/*
 * Binds one game row of a new-game card through data binding, then fits its views to the row's
 * place in the card. Tag text, background shape, bottom margin and activity tags are set in every
 * branch, so a recycled view keeps nothing from its previous item. A click reports to EventTracker
 * and the listener only when cardName is non-null, and in every case opens the game's detail page.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.TagBindings
import app.util.DensityUtil
import app.common.base.util.color.ColorHexUtil
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.base.module.ui.home.card.CardClickListener

class NewGameInfoViewHolder(val binding: ItemNewGameSubCardBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindData(item: CardGameListBean, cardName: String?, cardId: Int, listener: CardClickListener?) {
        val context = itemView.context
        binding.cardGame = item
        // The discount label is built from the game's discount ratio.
        binding.discountLabel = DiscountLabelBean.getDefaultLabelBean(item.gameDiscountRatio, true)

        // tag展示规则：只有一个tag时不加 | 符号
        val tagList = item.tagList
        // At most the first two tags are shown. An empty list clears the text from the previous
        // bind.
        if (tagList.isNotEmpty()) {
            if (tagList.size == 1) {
                binding.tagView.text = tagList[0]
            } else {
                binding.tagView.text = "${tagList[0]}  |  ${tagList[1]}"
            }
        } else {
            binding.tagView.text = ""
        }

        //调整圆角背景
        binding.containerLayout.background = if (item.isLastCard){
            ColorHexUtil.getDrawable(R.drawable.shape_bottom_conners_white_10)
        }else if (item.isFirstCard && item.isEmptyTitle){
            ColorHexUtil.getDrawable(R.drawable.shape_top_conners_white_10)
        }else{
            ColorHexUtil.getDrawable(R.drawable.shape_white_10)
        }

        //调整底部间距
        val layoutParams = binding.contentLayout.layoutParams
        if(layoutParams is RelativeLayout.LayoutParams){
            // Only a last row that is not also the first gets 24 dp. A single-row card gets 0.
            layoutParams.bottomMargin = if(item.isLastCard && !item.isFirstCard) DensityUtil.dp2px(24,context) else  0
        }

        if (item.activityTagList != null && item.activityTagList.size > 0) {
            binding.orderLayout.visibility = View.VISIBLE
            // Clears tag views from an earlier bind before adding this item's tags, so they are
            // not duplicated.
            binding.orderLayout.removeAllViews()
            item.activityTagList.forEachIndexed { index, tagListBean ->
                val tagView = TagBindings.createTagView(itemView.context,index == 0,tagListBean.name)
                // This padding is in raw pixels, not dp.
                tagView.setPadding(9, 6, 9, 6)
                binding.orderLayout.addView(tagView)
            }
        } else {
            binding.orderLayout.visibility = View.GONE
        }

        binding.containerLayout.setOnClickListener {
            // A null cardName skips tracking and the listener, but the detail page still opens.
            cardName?.let {
                EventTracker.trackNewGameCardClick(
                    cardId.toString(),
                    cardName,
                    item.gameId,
                    item.gameName,
                    2
                )

                listener?.onItemClick(
                    item.cardType, cardId,
                    cardName, "", "", 2, item.gameId.toString(),item.gameName
                )

            }
            GameInfoActivity.jump(context, item.gameId, GrowingData.createCardData(cardId.toString(), cardName, item.cardType))
        }
    }
}
