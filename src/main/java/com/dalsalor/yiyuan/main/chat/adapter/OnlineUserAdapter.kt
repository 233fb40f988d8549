/*
 * Shows online users: the base quick adapter takes the list, calls createBinding to inflate each
 * row and calls bindItem to bind each NimOnlineUserBean.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean
import com.dalsalor.yiyuan.databinding.ItemNimActiveMemberBinding

class OnlineUserAdapter(
    data: ArrayList<NimOnlineUserBean>
) : MVVMBaseQuickAdapter<NimOnlineUserBean, MVVMBaseViewHolder<ItemNimActiveMemberBinding>>(data) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemNimActiveMemberBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemNimActiveMemberBinding>, item: NimOnlineUserBean) {
        // The layout's data-binding variable draws the row; no view is set by hand here.
        holder.mBinding.setOnlineUser(item)
    }

}
