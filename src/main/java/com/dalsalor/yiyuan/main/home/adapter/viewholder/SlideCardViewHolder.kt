package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.base.module.ui.home.card.CardClickListener
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.main.home.adapter.SlideCardItemAdapter
import com.yuewan.sfgdt01.R

/**
 * 滑动卡片: the card's title over a pager of its slide cards. pagePosition is handed to the
 * pager's adapter (it reports taps only at 0). The page each row shows is kept in the list's
 * extraMap under the row's index, so a row bound again opens on the page it was left at.
 */
class SlideCardViewHolder(view: View, private val pagePosition: Int) : RecyclerView.ViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.tv_title)
    private val pager: ViewPager = view.findViewById(R.id.vp_card)

    fun bindData(data: RecommendResultBean, position: Int, extraMap: HashMap<Any?, Any?>, listener: CardClickListener?) {
        titleView.text = data.title
        titleView.visibility = if (data.showTitle()) View.VISIBLE else View.GONE
        pager.clearOnPageChangeListeners()
        pager.adapter = SlideCardItemAdapter(itemView.context, ArrayList(data.slideCardList ?: emptyList()), data, listener, pagePosition)
        pager.currentItem = extraMap[position] as? Int ?: 0
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(page: Int) {
                extraMap[position] = page
            }
        })
    }
}
