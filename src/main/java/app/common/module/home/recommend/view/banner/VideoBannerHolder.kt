/*
 * A video banner page. bind fills the layout, shows the banner picture as the player's thumbnail,
 * stores the video address and sets the click with banner type 1. Playback is driven from outside:
 * play starts the stored address unless it is empty or already playing, pause pauses the player,
 * and release frees it.
 */
package app.common.module.home.recommend.view.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.module.home.recommend.contract.BannerHolder
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoBannerBinding
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter

/**
 * A video banner: the banner's video (muted, looping) with the game's name, score and tags. The
 * banner pager plays the page it selects and pauses the others.
 */
class VideoBannerHolder(container: ViewGroup) : BannerHolder {

    private val binding = ItemRecommendVideoBannerBinding.inflate(LayoutInflater.from(container.context), container, false)
    private var videoUrl = ""

    override fun bind(bean: RecomTopResult.BannerListBean, recommendAdapter: RecommendListAdapter) {
        binding.setBannerList(bean)
        binding.setDiscountLabel(DiscountLabelBean.getDefaultLabelBean(bean.gameDiscountRatio, true))
        binding.executePendingBindings()
        binding.bannerVideo.setThumb(bean.pic ?: "")
        // An absent video is stored as an empty address, which makes play do nothing for this
        // banner.
        videoUrl = bean.video ?: ""
        bindBannerClick(binding.root, bean, 1, recommendAdapter)
    }

    fun play() {
        if (videoUrl.isNotEmpty() && !binding.bannerVideo.isPlaying()) {
            binding.bannerVideo.playUrl(videoUrl)
        }
    }

    fun pause() {
        binding.bannerVideo.pause()
    }

    override fun getView(): View = binding.root

    override fun release() {
        binding.bannerVideo.release()
    }
}
