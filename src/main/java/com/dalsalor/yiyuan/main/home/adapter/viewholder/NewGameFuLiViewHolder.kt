/*
 * Binds a recommendation card into a horizontally paged carousel, using the game-list adapter or
 * the subject-list adapter depending on isReport. On the first bind it copies the chosen list into
 * a list owned by the holder and builds the adapter around that copy. On later binds it clears and
 * refills that same list, then notifies the adapter. lastIndex follows the list size and is read
 * by the page-change listener to set different margins for the first, middle and last pages. Every
 * bind replaces that listener, which posts the selected index on EventBus and records exposure for
 * subject cards.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.common.EventTracker
import app.base.module.ui.home.card.CardClickListener
import app.util.DensityUtil
import app.util.StringUtils
import app.core.base.util.style.TextStyleUtil
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardSubjectListBean
import com.dalsalor.yiyuan.custom.CatchViewPage
import com.dalsalor.yiyuan.main.home.adapter.NewGameExpressAdapter
import com.dalsalor.yiyuan.main.home.adapter.XYFLAdapter
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus

/**
 * isReport picks which list and adapter this holder uses, and the choice stays fixed because the
 * adapter is created only once per holder.
 */
class NewGameFuLiViewHolder(view: View, private val isReport: Boolean) : RecyclerView.ViewHolder(view) {

    private val viewPager: CatchViewPage = view.findViewById(R.id.viewPager)
    private val titleView: TextView = view.findViewById(R.id.xyfl_title)
    private val titleLayout: LinearLayout = view.findViewById(R.id.ll_title)

    private var cardGameList: ArrayList<CardGameListBean>? = null
    private var cardSubjectList: ArrayList<CardSubjectListBean>? = null

    private var xyflAdapter: XYFLAdapter? = null
    private var expressAdapter: NewGameExpressAdapter? = null

    /**
     * Index of the last page, equal to list size minus one: 0 for a one-page list and -1 for an
     * empty one.
     */
    private var lastIndex = 0

    fun setData(
        position: Int,
        data: RecommendResultBean,
        listener: CardClickListener?
    ) {
        // In report mode an absent or empty subject list returns before any view is touched, so
        // the pager keeps whatever it showed before.
        if (isReport && (data.cardSubjectList == null || data.cardSubjectList.size == 0)) return

        val context = itemView.context

        val mPageMargin = DensityUtil.dp2px(10,context)
        viewPager.pageMargin = mPageMargin
        // The pager id comes from the row position plus one, so row 0 gets id 1 and pagers in
        // different rows get different ids.
        viewPager.id = position + 1

        // Keeps up to three pages on each side of the current page attached.
        viewPager.offscreenPageLimit = 3
        // Whether an adapter is present decides between a first bind and a rebind.
        if (null == viewPager.adapter) {
            if (!isReport) {
                // Copies the list so the later clear and addAll change only the holder's copy, not
                // data's list.
                this.cardGameList =
                    ArrayList(data.cardGameList)
                lastIndex = cardGameList!!.size - 1
                xyflAdapter = XYFLAdapter(
                    context,
                    cardGameList,
                    data.keyId,
                    data.title,
                    data.type,
                    listener
                )
                viewPager.adapter = xyflAdapter
            } else {
                cardSubjectList = ArrayList(data.cardSubjectList)
                lastIndex = cardSubjectList!!.size - 1
                expressAdapter =
                    NewGameExpressAdapter(
                        context, cardSubjectList!!, data.keyId, data.title, listener, data
                    )
                viewPager.adapter = expressAdapter
            }
        } else {
            // On a rebind the list passed to the adapter is refilled in place and the adapter is
            // notified, so no new adapter is created.
            if (!isReport) {
                cardGameList!!.clear()
                cardGameList!!.addAll(data.cardGameList)
                lastIndex = cardGameList!!.size - 1
                xyflAdapter!!.notifyDataSetChanged()
            } else {
                cardSubjectList!!.clear()
                cardSubjectList!!.addAll(data.cardSubjectList)
                lastIndex = cardSubjectList!!.size - 1
                expressAdapter!!.notifyDataSetChanged()
            }
        }

        // Assumes the pager's parent is a LinearLayout; this same params object is changed in the
        // listener and assigned back to the pager.
        val params = viewPager.layoutParams as LinearLayout.LayoutParams
        titleLayout.visibility =
            if (StringUtils.isNotEmpty(data.title)) {
                TextStyleUtil.applyStyle(titleView, true)
                titleView.text = data.title
                View.VISIBLE
            } else View.GONE

        // Drops listeners from earlier binds so a recycled holder does not report pages with old
        // data.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Subscribers registered for this tag receive the selected page index.
                EventBus.getDefault().post(position, "content_card_pager_select_index")

                // 设置滚动时候左右间距的效果
                if (lastIndex != 0) {
                    when (position) {
                        lastIndex -> { // 最后一个
                            params.leftMargin = DensityUtil.dp2px(35,context)
                            params.rightMargin = DensityUtil.dp2px(23,context)
                        }
                        0 -> { // 第一个
                            params.leftMargin =DensityUtil.dp2px(23,context)
                            params.rightMargin = DensityUtil.dp2px(35,context)
                        }
                        else -> { // 中间
                            params.leftMargin = DensityUtil.dp2px(29,context)
                            params.rightMargin = DensityUtil.dp2px(29,context)
                        }
                    }
                }

                // Assigning the params again makes the pager lay out with the new margins.
                viewPager.layoutParams = params

                // Reads the subject list from the data captured at this bind, not the holder's
                // copy. The bounds check skips pages past its end.
                if (data.cardSubjectList != null && position < data.cardSubjectList.size) {
                    val bean = data.cardSubjectList[position]
                    if (bean != null)
                        EventTracker.trackTopicCardExposure(
                            data.title, data.keyId, data.jumpurl, bean.title
                        )
                }
            }
        })
    }
}
