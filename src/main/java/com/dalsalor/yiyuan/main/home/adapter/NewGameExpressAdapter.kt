/*
 * Builds one page per card subject for a classic ViewPager by inflating a data-bound item layout
 * and adding it to the container. A tap on the page records a content-card click event when no
 * callback was given, or otherwise reports the click through the callback with the result's type
 * and the item's jump URL. In both cases the tap then opens the topic screen with that URL. Pages
 * are removed from the container when the pager destroys them.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.common.EventTracker
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemHomeExpressBinding
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import app.common.module.home.recommend.contract.RecommendCardCallback

class NewGameExpressAdapter(
    var context: Context,
    var dataList: ArrayList<RecommendResultBean.CardSubjectListBean>,
    var cardIndex: Int,
    var cardName: String,
    val callback: RecommendCardCallback?,
    val resultBean: RecommendResultBean
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager recreate every page after a data change instead
        // of keeping the old views.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemHomeExpressBinding.inflate(LayoutInflater.from(context))
        binding.item = dataList[position]
        binding.clickLayout.setOnClickListener {
            if (callback == null){
                EventTracker.trackContentCardClick(cardIndex.toString(), cardName, 1)
            }else{
                callback!!.onCardClick(resultBean.type,cardIndex,cardName,"",dataList[position].jumpurl,1,"","")
            }
           GameTopicActivity.start(context,dataList[position].jumpurl)
        }
        container.addView(binding.root)
        return binding.root
    }
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

}
