/*
 * Pages slide-card items for a classic ViewPager, binding each item's image and subtitle into an
 * inflated layout. A tap always opens the item's link through the jump helper using its link type.
 * Only when the adapter's position field is 0 does the tap also record a slide-card event and
 * report the click to the optional callback, along with the result's type, key id and title.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.common.EventTracker
import app.common.JumpKit
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemSlideCardContentBinding
import app.common.module.home.recommend.contract.RecommendCardCallback

class SlideCardItemAdapter(
    var context: Context,
    var dataList: ArrayList<RecommendResultBean.SlideCardListBean>,
    var resultBean: RecommendResultBean,
    var callback: RecommendCardCallback?,
    var position : Int = 0
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemSlideCardContentBinding.inflate(LayoutInflater.from(context))
        val item = dataList[position]
        binding.img = item.img
        binding.subTitle = item.subTitle
        binding.clickLayout.setOnClickListener {
            JumpKit.jump2(context,item.linkType,item.jumpurl,-1)
            if (this.position == 0){
                EventTracker.trackSlideCardClick(item.cardId, item.subTitle,item.jumpurl,item.jumpurl,item.linkType, item.jumpurl)
                callback?.onCardClick(resultBean.type,resultBean.keyId,resultBean.title,item.cardId.toString(),item.jumpurl,item.linkType,"","")
            }
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager recreate every page after a data change.
        return POSITION_NONE
    }

}
