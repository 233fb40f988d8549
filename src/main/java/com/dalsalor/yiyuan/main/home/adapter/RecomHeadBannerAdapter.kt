/*
 * Pages banner cards in an endless loop by mapping any pager position onto a looping copy of the
 * banner list. One holder is kept per loop slot so that views are reused instead of recreated.
 * Each holder is a video or image kind, chosen from the banner. The page-selected hook plays the
 * selected slot's video and pauses the others, and releaseAll frees every cached holder.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import app.common.module.home.recommend.view.banner.ImageBannerHolder
import app.common.module.home.recommend.view.banner.VideoBannerHolder
import app.common.module.home.recommend.contract.BannerHolder
import java.util.HashMap
import java.util.Stack

class RecomHeadBannerAdapter(
    mContext: Context,
    private val bannerList: List<RecomTopResult.BannerListBean>,
    private val recommendAdapter: RecommendListAdapter
) : PagerAdapter() {

    /**
     * With exactly two banners this holds four entries (A B A B); otherwise it holds the same
     * items as bannerList.
     */
    private var loopBannerList: MutableList<RecomTopResult.BannerListBean> = mutableListOf()
    private val freeHolderStack = Stack<BannerHolder>()
    /**
     * Keys combine the loop slot and the banner id, so the two copies of a banner in a doubled
     * list get separate holders.
     */
    private val bannerCache = HashMap<String, BannerHolder>()


    init {
        // A list of two banners is added twice for looping
        if (bannerList.size == 2) {
            loopBannerList.addAll(bannerList)
            loopBannerList.addAll(bannerList)
        }else {
            loopBannerList.addAll(bannerList)
        }
    }

    private fun buildCacheKey(i: Int): String {
        return "key_${i}_${loopBannerList[i].id}"
    }

    private fun removeFromParent(view: View) {
        val parent = view.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    val loopCount: Int
        get() = loopBannerList.size

    val bannerCount: Int
        get() = bannerList.size

    // More than one banner pages endlessly
    override fun getCount(): Int {
        // The count is 0 for no banners and 1 for a single banner, so one banner never scrolls;
        // otherwise the very large count lets the user swipe almost without end.
        return if (bannerList.isEmpty()) 0 else if (bannerList.size == 1) 1 else Int.MAX_VALUE
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // For example, with four loop entries, pager position 10 maps to slot 2.
        val loopPos = position % loopBannerList.size
        val bean = loopBannerList[loopPos]
        val key = buildCacheKey(loopPos)
        val holder = bannerCache[key]
        if (holder != null) {
            holder.bind(bean, recommendAdapter)
            if (holder is VideoBannerHolder && bannerList.size == 1) {
                holder.play()
            }
            val itemView = holder.getView()
            // A cached view may still be attached from an earlier page, because destroyItem leaves
            // views in place, so it is detached before being added again.
            removeFromParent(itemView)
            container.addView(itemView)
            return itemView
        }
        val newHolder: BannerHolder = if (bean.isVideoBanner()) VideoBannerHolder(container) else ImageBannerHolder(container)
        newHolder.bind(bean, recommendAdapter)
        // Only the first holder ever created plays on creation, and only if it is a video at slot
        // 0; later videos start through onPageSelected.
        if (bannerCache.isEmpty() && newHolder is VideoBannerHolder && loopPos == 0) {
            newHolder.play()
        }
        bannerCache[key] = newHolder
        val itemView = newHolder.getView()
        itemView.setTag(newHolder)
        container.addView(itemView)
        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    fun onPageSelected(pos: Int) {
        val loopPos = pos % loopBannerList.size
        val loopKey = buildCacheKey(loopPos)
        bannerCache.forEach { (key, holder) ->
            if (holder is VideoBannerHolder) {
                if (key == loopKey) {
                    holder.play()
                }else {
                    holder.pause()
                }
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }

    fun releaseAll() {
        bannerCache.forEach {
            it.value.release()
        }
    }
}
