/*
 * Binds OrderType entries to the tag item layout, one row per entry, by passing each entry
 * straight into the generated binding. Any behaviour beyond that comes from
 * BaseMVVMSelectedAdapter.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.BaseMVVMSelectedAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.OrderType
import com.dalsalor.yiyuan.databinding.ItemGameTagBinding

class GameCommentOrderTypeAdapter(tags: ArrayList<OrderType>) : BaseMVVMSelectedAdapter<OrderType, MVVMBaseViewHolder<ItemGameTagBinding>>(tags) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemGameTagBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemGameTagBinding>, item: OrderType) {
        // The layout's own binding expressions decide which fields of the entry are shown.
        holder.mBinding.setOrderType(item)
    }
}
