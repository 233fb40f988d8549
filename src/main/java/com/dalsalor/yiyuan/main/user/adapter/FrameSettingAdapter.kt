/*
 * Shows head frame choices as a list through the MVVMBaseQuickAdapter base and passes the tapped
 * frame to a FrameSettingDialog.FrameSelectListener. convert binds each item and sets the click
 * listener on its frame view.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean
import com.dalsalor.yiyuan.databinding.ItemHeadFrameDressBinding
import com.dalsalor.yiyuan.dialog.FrameSettingDialog

class FrameSettingAdapter constructor(
    data: java.util.ArrayList<UserFrameBean>,
    var dialogCallback: FrameSettingDialog.FrameSelectListener?

) : MVVMBaseQuickAdapter<UserFrameBean, MVVMBaseViewHolder<ItemHeadFrameDressBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemHeadFrameDressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemHeadFrameDressBinding>, item: UserFrameBean) {
        holder.binding.item = item
        // Set again on every bind, so a recycled row reports the frame it shows now.
        holder.binding.frameView.setOnClickListener {
            dialogCallback?.onFrameSelected(item)
        }
        holder.binding.executePendingBindings()
    }
}
