/*
 * Lists the games the user has played by binding each object straight into its row. A helper
 * spreads four fixed-width columns evenly across the screen width.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.util.DensityUtil
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.personal.PlayGamesObj
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesPlayBinding
import com.dalsalor.yiyuan.main.home.view.MarginDecoration

/**
 * @Description: 玩过的游戏
 */
class PersonalFilesPlayAdapter(data: ArrayList<PlayGamesObj>):MVVMBaseQuickAdapter<PlayGamesObj, MVVMBaseViewHolder<ItemPersonalFilesPlayBinding>>(data) {

    override fun onCreateBinding(parent: ViewGroup): ViewBinding {
        return ItemPersonalFilesPlayBinding.inflate(LayoutInflater.from(context), parent, false)
    }


    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemPersonalFilesPlayBinding>,
        item: PlayGamesObj
    ) {
        holder.binding.playGame = item
    }

    /**
     * 设置布局间距
     */
    fun setupItemDecoration(recyclerView: RecyclerView){
        // The screen width minus four 64dp cells is divided into eight side gaps, one on each side
        // of each column. At 720px and density 2, 720 − 4×128 = 208, so each gap is 26px.
        val width =  DensityUtil.screenWidth(context)
        val gridWidth = DensityUtil.dpToPx(64, context)
        val itemWidth = width - gridWidth * 4
        val margin = itemWidth / 8
        // A zero or negative margin adds nothing. Every call stacks one more decoration on the
        // RecyclerView, so it should run only once.
        if(margin > 0) {
            recyclerView.addItemDecoration(
                MarginDecoration(
                    margin,
                    DensityUtil.dpToPx(15, context),
                    margin,
                    DensityUtil.dpToPx(25, context)
                )
            )
        }
    }
}
