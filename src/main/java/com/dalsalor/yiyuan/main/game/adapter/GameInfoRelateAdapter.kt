/*
 * Shows at most six related games in a RecyclerView. Tapping a row opens that game's info screen
 * and records a click event with the row's 1-based position. A positive score is shown with a "分"
 * suffix; zero or negative shows the fixed "暂无评分" label.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import com.dalsalor.yiyuan.databinding.ItemRelateGameBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

class GameInfoRelateAdapter(val data: List<GameRelateResult.DataPage.Result>, val activity: Activity) :
    RecyclerView.Adapter<GameInfoRelateAdapter.RelateVM>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RelateVM, positon: Int) {
        holder.binding.relateResult = data[positon]
        // The handler captures the position given at bind time, so it opens and tracks whichever
        // item held that index when the row was bound.
        holder.binding.setClickHandler {
            GameInfoActivity.jump(activity, data[positon].gameId)
            // Position is sent 1-based: the first row reports 1.
            reportRelateClick(data[positon],positon + 1)
        }
        if (data[positon].score > 0){
            holder.binding.secondaryText.text = "${data[positon].score}分"
        }else{
            holder.binding.secondaryText.text = "暂无评分"
        }
    }

    override fun getItemCount(): Int {
        // Ten games give six rows; three games give three.
        return if (data.size <= 6)
            data.size
        else
            6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelateVM {
        val binding = ItemRelateGameBinding.inflate(activity.layoutInflater, parent, false)
        return RelateVM(binding)
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the layout's variables and views.
     */
    inner class RelateVM(mBinding: ItemRelateGameBinding): RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding
    }

    fun reportRelateClick(result: GameRelateResult.DataPage.Result,position: Int){
        EventTracker.trackRelatedGameClick(result.gameId,result.gameName,position)
    }
}
