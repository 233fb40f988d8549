/*
 * A plain list adapter that inflates ItemMessageBinding from the adapter's context and hands each
 * message result to the layout's data variable, with no click handling. Implementing
 * LoadMoreModule lets the list use the library's load-more support.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.databinding.ItemMessageBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class MessageAdapter(
    data: ArrayList<MessageBean.Data.Page.Result>,
) : MVVMBaseQuickAdapter<MessageBean.Data.Page.Result, MVVMBaseViewHolder<ItemMessageBinding>>(data), LoadMoreModule {
    override fun onCreateBinding(parent: ViewGroup): ViewBinding {
        return ItemMessageBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindItem(holder: MVVMBaseViewHolder<ItemMessageBinding>, item: MessageBean.Data.Page.Result) {
        holder.binding.data = item
        // Forces the binding to apply immediately, so recycled rows show the new item at once.
        holder.binding.executePendingBindings()
    }
}
