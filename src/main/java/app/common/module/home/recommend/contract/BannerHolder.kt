package app.common.module.home.recommend.contract

import android.view.View
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter

/**
 * One page of the home banner pager. The pager keeps its holders and binds them again as pages
 * come back, so bind may run more than once on a holder.
 */
interface BannerHolder {
    fun bind(bean: RecomTopResult.BannerListBean, recommendAdapter: RecommendListAdapter)

    fun getView(): View

    /** Frees what the page holds (a video player). */
    fun release()
}
