/*
 * Binds a single-game video recommendation and hosts a player view passed in from outside, moving
 * that view into this item's container on each bind. A click on the item runs reportAndJump, and
 * so does the player's exit action when the listener type is 1. reportAndJump reports the click,
 * opens the game detail page and then fires the optional play-finished callback.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

import app.base.module.ui.home.card.CardClickListener

/**
 * 视频推荐
 */
class SingleGameVideoViewHolder(mBinding: ItemRecommendSingleGameVideoBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    private var binding: ItemRecommendSingleGameVideoBinding = mBinding

    private var videoContainer: FrameLayout = mBinding.flDkVideo

    private var onPlayFinished: (() -> Unit)? = null



    fun setOnPlayFinished(callback: (() -> Unit)?) {
        this.onPlayFinished = callback
    }

    @SuppressLint("SetTextI18n")
    fun setSingleGameVideoVHData(
        data: RecommendResultBean,
        playerView: DkPlayerView,
        listener: CardClickListener
    ) {
        val context = itemView.context
        val gameVo = data.singleGameVo
        binding.setRecommendResult(data)
        binding.setDiscountLabel(DiscountLabelBean.getDefaultLabelBean(gameVo.gameDiscountRatio, true))

        // 清空内容并塞入新的 PlayerView
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        videoContainer.removeAllViews()
        videoContainer.addView(playerView)
        // The exit path passes isPlayFinished as true into the tracking data; exit actions are
        // ignored for other listener types.
        playerView.setExitAction {
            // type 为 1 时上报并跳转详情
            if (listener.type == 1) {
                reportAndJump(
                    listener, data, gameVo, context,
                    isPlayFinished = true
                )
            }
        }

        // 区域点击跳转
        binding.root.setOnClickListener {
            reportAndJump(
                listener, data, gameVo, context
            )
        }
    }

    private fun reportAndJump(
        listener: CardClickListener,
        data: RecommendResultBean,
        gameVo: RecommendResultBean.SingleGameVoBean,
        context: Context,
        isPlayFinished: Boolean = false
    ) {
        listener.onCardClick(data.type, data.keyId, data.title,"","",2, gameVo.gameId.toString(), gameVo.gameName)

        GameInfoActivity.jump(context, gameVo.gameId, GrowingData.createCardData(data.keyId.toString(), data.title, data.type, isPlayFinished))

        // Runs after the jump on both paths, including a plain item click, not only after playback
        // ends.
        onPlayFinished?.invoke()
    }
}
