/*
 * Lists the groups the user joined by binding each object straight into its row. A helper spreads
 * four fixed-width columns evenly across the screen width.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.util.DensityUtil
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.personal.JoinGroupObj
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesGroupBinding
import com.dalsalor.yiyuan.main.home.view.MarginDecoration

/**
 * @Description: 加入群
 */
class PersonalFilesGroupAdapter(data: ArrayList<JoinGroupObj>) : MVVMBaseQuickAdapter<JoinGroupObj, MVVMBaseViewHolder<ItemPersonalFilesGroupBinding>>(data) {

    override fun onCreateBinding(parent: ViewGroup): ViewBinding {
        return ItemPersonalFilesGroupBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemPersonalFilesGroupBinding>,
        item: JoinGroupObj
    ) {
        holder.binding.joinGroup = item
    }

    /**
     * 设置布局间距
     */
    fun setupItemDecoration(recyclerView: RecyclerView){
        // The width left over after four 64dp cells is split into eight side gaps, two per column.
        // On a 1080px screen at density 3, 1080 − 4×192 = 312, so each gap is 39px.
        val width =  DensityUtil.screenWidth(context)
        val gridWidth = DensityUtil.dpToPx(64, context)
        val itemWidth = width - gridWidth * 4
        val margin = itemWidth / 8
        // Screens too narrow for four cells get no decoration. Each call appends another
        // decoration, so call it once per RecyclerView.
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
