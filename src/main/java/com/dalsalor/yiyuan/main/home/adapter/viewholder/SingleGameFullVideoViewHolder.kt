/*
 * Binds a single-game card that shows the first game image entry with a discount label and a video
 * thumbnail, and keeps its video address for later playback. playVideo starts the stored address
 * and stopVideo releases the player, so the caller decides when each card plays.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemOneGameAllVideoBinding

import app.base.module.ui.home.card.CardClickListener
import app.base.module.ui.home.card.RecommendCardBinder
import app.util.StringUtils

class SingleGameFullVideoViewHolder(var binding: ItemOneGameAllVideoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var videoUrl = ""

    fun stopVideo() {
        binding.videoView.release()
    }

    fun bind(recommendResultBean: RecommendResultBean, listener: CardClickListener?) {
        RecommendCardBinder.bindCard(binding.root, recommendResultBean, listener)

        // Reset first so a recycled holder whose new data has no image entry cannot play the
        // previous card's video.
        videoUrl = ""
        val gameImageList = recommendResultBean.gameImageList
        if (gameImageList != null) {
            val gameImageCardList = gameImageList.firstOrNull()
            if (gameImageCardList != null) {
                binding.setGameImageCardList(gameImageCardList)
                binding.setDiscountLabel(
                    DiscountLabelBean.getDefaultLabelBean(gameImageCardList.gameDiscountRatio, false))
                binding.videoView.setThumb(gameImageCardList.cardVideoImg)
                videoUrl = gameImageCardList.cardVideo
            }
        }
    }

    fun playVideo() {
        // Skips when a video is already playing or when no address was bound.
        if (!binding.videoView.isPlaying() && StringUtils.isNotEmpty(videoUrl)) {
            binding.videoView.playUrl(videoUrl)
        }
    }
}
