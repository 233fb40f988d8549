/*
 * Binds message result rows into ItemDzhfBinding and reports a tapped row's item through the call
 * lambda. Rows inflate from the passed activity, not the parent's context.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.databinding.ItemDzhfBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class DZHFAdapter(
    private val act: Activity,
    data: ArrayList<MessageBean.Data.Page.Result>,
    val call: (MessageBean.Data.Page.Result) -> Unit
) : MVVMBaseQuickAdapter<MessageBean.Data.Page.Result, MVVMBaseViewHolder<ItemDzhfBinding>>(data), LoadMoreModule {
    override fun onCreateBinding(parent: ViewGroup): ViewBinding {
        return ItemDzhfBinding.inflate(LayoutInflater.from(act), parent, false)
    }

    override fun onBindItem(holder: MVVMBaseViewHolder<ItemDzhfBinding>, item: MessageBean.Data.Page.Result) {
        holder.binding.messageResult = item
        // The whole row is clickable and passes the item that was bound to this holder.
        holder.binding.root.setOnClickListener {
            call(item)
        }
        // Applies the bound item now instead of on the next frame, so a recycled row never shows
        // the previous item.
        holder.binding.executePendingBindings()
    }
}
