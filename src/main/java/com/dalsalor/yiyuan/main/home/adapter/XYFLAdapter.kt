package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.base.module.ui.home.card.CardClickListener
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.yuewan.sfgdt01.R

/**
 * 新游资讯-福利: the pages of a welfare card, one game each. A tap reports the game to the list's
 * listener as a game of the card (cardId, cardName, cardType) and opens the game page.
 */
class XYFLAdapter(
    private val context: Context?,
    private val dataList: ArrayList<RecommendResultBean.CardGameListBean>?,
    private val cardId: Int,
    private val cardName: String?,
    private val cardType: Int,
    private val listener: CardClickListener?
) : PagerAdapter() {

    override fun getCount(): Int = dataList?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_xyfl, container, false)
        val game = dataList!![position]
        view.findViewById<TextView>(R.id.tv_name).text = game.gameName
        view.findViewById<TextView>(R.id.tv_score).text = if (game.score > 0) game.score.toString() else "暂无评分"
        view.findViewById<TextView>(R.id.tv_tags).text = game.tagList?.take(2)?.joinToString("  |  ") ?: ""
        Glide.with(container.context).load(game.gameIcon).into(view.findViewById<ImageView>(R.id.iv_icon))
        view.findViewById<View>(R.id.click_layout).setOnClickListener {
            listener?.onItemClick(cardType, cardId, cardName, "", "", 2, game.gameId.toString(), game.gameName)
            GameInfoActivity.jump(context ?: it.context, game.gameId, GrowingData.createCardData(cardId.toString(), cardName, cardType))
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /** POSITION_NONE rebuilds every page on notifyDataSetChanged, so a refilled list shows at once. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
