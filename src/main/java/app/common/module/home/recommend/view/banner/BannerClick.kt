package app.common.module.home.recommend.view.banner

import android.view.View
import app.common.EventTracker
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter

/**
 * A tap on a banner page: reports the banner and opens its link through the home list. bannerType
 * is 1 for a video banner, 0 for a picture.
 */
internal fun bindBannerClick(view: View, bean: RecomTopResult.BannerListBean, bannerType: Int, adapter: RecommendListAdapter) {
    view.setOnClickListener {
        EventTracker.trackBannerClick(
            bean.id, bean.title, bean.linkType, bannerType, bean.jumpurl, bean.jumpurl,
            bean.jumpurl, bean.gamename
        )
        adapter.openCardLink(
            bean.linkType, bean.jumpurl, bean.subjectType,
            GrowingData.generateBannerData(bean.id.toString(), bean.title, bannerType)
        )
    }
}
