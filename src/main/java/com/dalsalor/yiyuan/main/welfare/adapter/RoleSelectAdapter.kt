/*
 * Lists RoleBean items, binding each one to its row's data-binding layout.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.welfare.RoleBean
import com.dalsalor.yiyuan.databinding.ItemRoleSelectBinding

class RoleSelectAdapter(
    data: ArrayList<RoleBean>
) : MVVMBaseQuickAdapter<RoleBean, MVVMBaseViewHolder<ItemRoleSelectBinding>>(data) {

    override fun onCreateViewBinding(parent: ViewGroup): ViewBinding = ItemRoleSelectBinding.inflate(
        LayoutInflater.from(context),
        parent,
        false
    )

    override fun convert(holder: MVVMBaseViewHolder<ItemRoleSelectBinding>, item: RoleBean) {
        holder.binding.setItem(item)
        // Bindings are applied now rather than on the next frame, so a recycled row does not
        // briefly show the previous role's values.
        holder.binding.executePendingBindings()
    }
}
