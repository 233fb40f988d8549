/*
 * Binds new-fan rows into ItemNewFanBinding and calls onFollow with the row's item when its
 * secondText view is tapped.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.databinding.ItemNewFanBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class NewFanAdapter(
    data: ArrayList<MessageBean.Data.Page.Result>,
    var onFollow: (MessageBean.Data.Page.Result) -> Unit
) : MVVMBaseQuickAdapter<MessageBean.Data.Page.Result, MVVMBaseViewHolder<ItemNewFanBinding>>(data), LoadMoreModule {
    override fun onCreateBinding(parent: ViewGroup): ViewBinding {
        return ItemNewFanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindItem(holder: MVVMBaseViewHolder<ItemNewFanBinding>, item: MessageBean.Data.Page.Result) {
        holder.binding.result = item
        holder.binding.secondText.setOnClickListener {
            onFollow(item)
        }
        // Applies the bound item immediately, so a recycled row does not briefly show the previous
        // fan.
        holder.binding.executePendingBindings()
    }

}
