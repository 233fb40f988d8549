/*
 * Binds ranked game rows in a list that supports load-more paging. Each row receives its item, a
 * discount label built from the game's discount ratio, a rank badge and a score text. A tap
 * records a leaderboard click carrying the adapter's tag id and name, then opens the game's detail
 * screen.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.common.EventTracker
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.ItemRankGameBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.yuewan.sfgdt01.R

class RankAdapter(
    data: ArrayList<RankListBean.DataPage.Result>,
    var tagId: Int,
    var tagName: String
): MVVMBaseQuickAdapter<RankListBean.DataPage.Result, MVVMBaseViewHolder<ItemRankGameBinding>>(data), LoadMoreModule {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemRankGameBinding.inflate(LayoutInflater.from(context), parent,false)
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemRankGameBinding>, item: RankListBean.DataPage.Result) {
        // The row's adapter position is written back into the item so that the displayed rank
        // follows list order, with position 0 shown as rank 1.
        item.position = holder.adapterPosition
        holder.binding.setResult(item)
        holder.binding.setDiscountLabelBean(DiscountLabelBean.getDefaultLabelBean(item.gameDiscountRatio,true))

        // The first three ranks show a medal image instead of the number
        when (holder.adapterPosition) {
            0 -> {
                holder.binding.numImage.visibility = View.VISIBLE
                holder.binding.numText.visibility = View.GONE
                holder.binding.numImage.background = ContextCompat.getDrawable(context, R.drawable.class_icon_1)
            }
            1 -> {
                holder.binding.numImage.visibility = View.VISIBLE
                holder.binding.numText.visibility = View.GONE
                holder.binding.numImage.background = ContextCompat.getDrawable(context, R.drawable.class_icon_2)
            }
            2 -> {
                holder.binding.numImage.visibility = View.VISIBLE
                holder.binding.numText.visibility = View.GONE
                holder.binding.numImage.background = ContextCompat.getDrawable(context, R.drawable.class_icon_3)
            }
            else -> {
                // From the fourth row on, the medal is hidden and the number is shown. Every
                // branch sets both views because a recycled row may still carry the other state.
                holder.binding.numImage.visibility = View.GONE
                holder.binding.numText.visibility = View.VISIBLE
            }
        }
        // The number text is set on every row, even when a medal hides it; for example, adapter
        // position 3 shows "4".
        holder.binding.numText.text = (item.position+1).toString()
        // A score of zero or below shows a fixed no-score text instead of the number.
        if (item.score <= 0.0) {
            holder.binding.scoreText.text = "暂无评分"
        } else {
            holder.binding.scoreText.text = item.score.toString()
        }
        // The click reads tagId and tagName when the tap happens, so reassigning those vars
        // affects rows that are already bound.
        holder.binding.setPresenter {
            EventTracker.trackLeaderboardGameClick(tagId, tagName, item.gameId, item.gameName)
            GameInfoActivity.jump(context,item.gameId,GrowingData.createRankData(tagId.toString(), tagName))
        }
    }
}
