/*
 * Binds each tag row by passing only the item's picture into the row's data binding. No other
 * field of TagJumpBean is read here, and this adapter attaches no click handling of its own.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.personal.TagJumpBean
import com.dalsalor.yiyuan.databinding.ItemPersonalTagBinding

/**
 * @Description: 标签跳转
 */
class PersonalTagBeanAdapter(data:ArrayList<TagJumpBean>): MVVMBaseQuickAdapter<TagJumpBean,MVVMBaseViewHolder<ItemPersonalTagBinding>>(data) {
    override fun onCreateBinding(parent: ViewGroup): ViewBinding {
        return ItemPersonalTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemPersonalTagBinding>, item: TagJumpBean) {
        holder.binding.picture = item.picture
    }
}
