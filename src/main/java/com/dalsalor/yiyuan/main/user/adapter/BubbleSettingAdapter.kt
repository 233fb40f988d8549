/*
 * Shows chat bubble choices as a list through the MVVMBaseQuickAdapter base and reports a tap on
 * an item's bubble to the callBack lambda passed in by the owner. convert binds the item and also
 * sets that click listener.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.databinding.ItemChartBubbleDressBinding

class BubbleSettingAdapter constructor(
    data: java.util.ArrayList<UserBubbleBean>,
    var callBack: (UserBubbleBean) -> Unit
) : MVVMBaseQuickAdapter<UserBubbleBean, MVVMBaseViewHolder<ItemChartBubbleDressBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemChartBubbleDressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemChartBubbleDressBinding>, item: UserBubbleBean) {
        holder.binding.item = item
        // The listener is set again on every bind, so a recycled row reports the item it shows now
        // and not the one it was first bound to.
        holder.binding.bubbleView.setOnClickListener {
            callBack.invoke(item)
        }
        holder.binding.executePendingBindings()
    }
}
