/*
 * A picture banner page whose layout is inflated once per holder and filled again on each bind.
 * bind passes the banner and its discount label to the binding and runs the bindings at once. It
 * then loads the picture with Glide, showing the placeholder while loading or on error, and sets
 * the click that reports and opens a banner of type 0.
 */
package app.common.module.home.recommend.view.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.module.home.recommend.contract.BannerHolder
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.databinding.ItemRecommendImageBannerBinding
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter
import com.yuewan.sfgdt01.R

/**
 * A picture banner: the banner's picture with the game's name, score and tags.
 */
class ImageBannerHolder(container: ViewGroup) : BannerHolder {

    private val binding = ItemRecommendImageBannerBinding.inflate(LayoutInflater.from(container.context), container, false)

    override fun bind(bean: RecomTopResult.BannerListBean, recommendAdapter: RecommendListAdapter) {
        binding.setBannerItem(bean)
        binding.setDiscountLabel(DiscountLabelBean.getDefaultLabelBean(bean.gameDiscountRatio, true))
        binding.executePendingBindings()
        Glide.with(binding.bannerImage)
            .load(bean.pic)
            .placeholder(R.drawable.ic_home_load_placeholder_image)
            .error(R.drawable.ic_home_load_placeholder_image)
            .into(binding.bannerImage)
        bindBannerClick(binding.root, bean, 0, recommendAdapter)
    }

    override fun getView(): View = binding.root

    /**
     * Nothing to free: this page holds no player.
     */
    override fun release() {
    }
}
