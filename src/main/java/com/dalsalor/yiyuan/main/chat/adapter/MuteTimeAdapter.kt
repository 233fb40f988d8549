/*
 * Lists MuteTimeBean entries in data-bound rows: the base adapter inflates ItemMuteTimeBinding
 * through createBinding and fills it through bindItem.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.databinding.ItemMuteTimeBinding

class MuteTimeAdapter(data: ArrayList<MuteTimeBean>) : MVVMBaseQuickAdapter<MuteTimeBean, MVVMBaseViewHolder<ItemMuteTimeBinding>>(data) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemMuteTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemMuteTimeBinding>, item: MuteTimeBean) {
        holder.binding.setMuteTime(item)
        // Applies the binding at once, so the row shows this item's values before it is drawn
        // rather than on a later frame.
        holder.binding.executePendingBindings()
    }
}
