/*
 * Binds a single-game recommendation card: game info and the discount label go into the binding,
 * and Glide loads the cover picture into the icon view, with a placeholder for loading and
 * failure. A click on the item reports the click, opens the game detail page and then runs the
 * optional click callback.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.bumptech.glide.Glide
import com.yuewan.sfgdt01.R

import app.base.module.ui.home.card.CardClickListener

class SingleGameViewHolder(mBinding: ItemRecommendSingleGameBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    private var binding: ItemRecommendSingleGameBinding = mBinding
    private var coverImage: ImageView = mBinding.gameIcon

    private var onClickCallback: (() -> Unit)? = null

    fun setOnClickCallback(callback: (() -> Unit)?) {
        this.onClickCallback = callback
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        data: RecommendResultBean,
        listener: CardClickListener?
    ) {
        val gameVo = data.singleGameVo
        val context = itemView.context
        binding.setGameInfo(data)
        binding.setDiscountLabelBean(DiscountLabelBean.getDefaultLabelBean(gameVo.gameDiscountRatio, true))
        Glide.with(context)
            .load(data.pic)
            .placeholder(R.drawable.ic_home_load_placeholder_image) // 占位图
            .error(R.drawable.ic_home_load_placeholder_image)// 加载失败图
            .into(coverImage)
        // 区域点击跳转
        binding.root.setOnClickListener {
            // With a null listener the report is skipped, but the jump and the callback still run.
            listener?.onCardClick(data.type, data.keyId, data.title,"","",2, gameVo.gameId.toString(), gameVo.gameName)

            GameInfoActivity.jump(context, gameVo.gameId, GrowingData.createCardData(data.keyId.toString(), data.title, data.type))

            // The callback is read at click time, so setOnClickCallback may be called before or
            // after bind.
            onClickCallback?.invoke()
        }
    }
}
