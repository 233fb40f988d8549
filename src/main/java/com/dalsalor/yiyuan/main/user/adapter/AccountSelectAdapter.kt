/*
 * Shows a list of SmallAccountBean rows through the MVVMBaseQuickAdapter base, which calls
 * createViewBinding to inflate each new row and convert to bind an item to it.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.databinding.ItemAccountSelectBinding

class AccountSelectAdapter(
    data: java.util.ArrayList<SmallAccountBean>
) : MVVMBaseQuickAdapter<SmallAccountBean, MVVMBaseViewHolder<ItemAccountSelectBinding>>(data) {
    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemAccountSelectBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemAccountSelectBinding>, item: SmallAccountBean) {
        // executePendingBindings applies the new item right away, so a recycled row does not show
        // the previous account until the next frame.
        holder.binding.item = item
        holder.binding.executePendingBindings()
    }
}
