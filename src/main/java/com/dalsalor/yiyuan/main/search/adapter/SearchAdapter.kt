/*
 * Renders search results with two row kinds, chosen by each item's isDone flag. Ordinary rows are
 * filled through data binding and open the game detail screen when tapped. Flagged rows are a tip
 * card that posts an event-bus message. getItemViewType drives both onCreateViewHolder and
 * onBindViewHolder, so the holder class created for a position matches the branch that binds it.
 * The optional activity is used for inflating, for navigation and for reporting the tapped game.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.databinding.ItemRecommendTipBinding
import com.dalsalor.yiyuan.databinding.SearchLayoutBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.search.activity.SearchActivity
import org.simple.eventbus.EventBus

class SearchAdapter(
    var activity: SearchActivity?, private var dataList: List<SearchBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        // Binding asks for the view type again, and the holder type checks make a mismatched
        // holder fall through without being bound.
        when (getItemViewType(position)) {
            1 -> {
                if (holder is SearchViewHolder) {
                    val binding = holder.`val`
                    // The binding is null when the holder was built from a bare view, so the safe
                    // calls then skip both filling the row and setting its click listener.
                    binding?.setSearchBean(data)
                    binding?.setDiscountLabelBean(DiscountLabelBean.getDefaultLabelBean(data.gameDiscountRatio, true))
                    // Applies the bound values now instead of on the next frame, so a recycled row
                    // does not briefly show the previous item.
                    binding?.executePendingBindings()
                    // The id is captured at bind time, so a tap always refers to the item bound to
                    // this row most recently.
                    val gameId = data.gameId
                    binding?.root?.setOnClickListener {
                        GameInfoActivity.jump(
                            activity,
                            gameId,
                            GrowingData.createSearchData(15)
                        )
                        EventTracker.trackSearchResultEnterClick(data.gameName, gameId)
                        // The report runs only while the adapter still holds an activity.
                        activity?.report(gameId)
                    }
                }
            }

            2 -> {
                // Tip card that leads to the home page recommendations
                if (holder is SearchLastViewHolder) {
                    holder.binding.root.setOnClickListener {
                        // The same tag is posted by the tip card in ShowPreFragment, so both cards
                        // trigger the same receiver.
                        EventBus.getDefault().post("", "goto_homepage_first_recommend")
                        EventTracker.trackSearchResultHomeCardClick()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item with isDone set gives type 2, the tip card, and every other item gives type 1.
        return if (dataList[position].isDone) 2 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(activity)
        // Any type other than 1 inflates the tip card.
        if (type == 1) {
            return SearchViewHolder(
                SearchLayoutBinding.inflate(
                    inflate, parent, false
                )
            )
        } else {
            return SearchLastViewHolder(
                ItemRecommendTipBinding.inflate(
                    inflate, parent, false
                )
            )
        }
    }

}
