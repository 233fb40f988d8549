/*
 * Shows a hot-game ranking of at most five games, bound through data binding. The first three rows
 * show a medal icon and the others show a numeric rank. A tap records the game and its one-based
 * rank, then opens the game detail screen.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.databinding.ItemShowpBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.yuewan.sfgdt01.R

class ShowPtAdapter(val activity: Activity, private val items: List<SearchBean>) :
    RecyclerView.Adapter<CommonVH<ItemShowpBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemShowpBinding> {
        return CommonVH(
            ItemShowpBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonVH<ItemShowpBinding>, pos: Int) {
        val binding = holder.binding
        val data = items[pos]
        binding.searchBean = data
        binding.discountLabelBean = DiscountLabelBean.getDefaultLabelBean(data.gameDiscountRatio, true)
        binding.executePendingBindings()
        // Reset first because holders are recycled. A row reused from position 0 would otherwise
        // keep its visible icon when rebound at position 3 or 4.
        binding.rankIcon.visibility = View.GONE
        when (pos) {
            0 -> {
                binding.rankIcon.visibility = View.VISIBLE
                binding.rankIcon.setBackgroundResource(R.drawable.class_icon_1)
                // The icon carries the rank for the top three, so the text is cleared.
                binding.rankText.text = ""
            }

            1 -> {
                binding.rankIcon.visibility = View.VISIBLE
                binding.rankIcon.setBackgroundResource(R.drawable.class_icon_2)
                binding.rankText.text = ""
            }

            2 -> {
                binding.rankIcon.visibility = View.VISIBLE
                binding.rankIcon.setBackgroundResource(R.drawable.class_icon_3)
                binding.rankText.text = ""
            }

            else -> {
                // Position 3 shows "4" and position 4 shows "5".
                binding.rankText.text = "" + (pos + 1)
            }
        }
        val gameName = data.gameName
        // The game id comes from the layout's click callback rather than from the item. The name
        // is captured from the bound item, and pos + 1 is the one-based rank sent to tracking.
        binding.setClickListener { gameId ->
            EventTracker.trackHotGameSearchClick(
                gameId,
                gameName,
                pos + 1
            )
            GameInfoActivity.jump(
                activity,
                gameId,
                GrowingData.createSearchData(16)
            )
        }
    }

    override fun getItemCount(): Int {
        // Caps the list at five rows: eight items show five, and three items show three.
        return if (items.size <= 5) items.size else 5
    }
}
