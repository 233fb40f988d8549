/*
 * Shows each UserAccountData of a login result as one list row. onCreateBinding inflates a fresh
 * item binding per row, and convert hands that row's item to the binding, whose layout fills the
 * views from it.
 */
package com.dalsalor.yiyuan.main.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.databinding.ItemGameAccontBinding

class UserAccountAdapter(data: ArrayList<LoginData.UserAccountData>) :
    MVVMBaseQuickAdapter<LoginData.UserAccountData, MVVMBaseViewHolder<ItemGameAccontBinding>>(data) {

    override fun onCreateBinding(parent: ViewGroup): ViewBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        return ItemGameAccontBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(
        holder: MVVMBaseViewHolder<ItemGameAccontBinding>,
        item: LoginData.UserAccountData
    ) {
        holder.binding.setItem(item)
    }
}
