/*
 * Renders quick-action items, binding each NimQuickBean to its row and loading its image through
 * GlideErrorLoadEngine, with extra padding only on the first and last rows.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.common.utils.GlideErrorLoadEngine
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.databinding.NimItemOperatorBinding
import app.util.DensityUtil

class QuickAdapter(
    dataArray: ArrayList<NimQuickBean>) :
    MVVMBaseQuickAdapter<NimQuickBean, MVVMBaseViewHolder<NimItemOperatorBinding>>(dataArray) {

    /**
     * Refers to the list passed in; it is read only for its size, to find the last row.
     */
    val quickItems: ArrayList<NimQuickBean> = dataArray

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return NimItemOperatorBinding.inflate(LayoutInflater.from(context), parent,false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<NimItemOperatorBinding>, item: NimQuickBean) {
        holder.mBinding.quickBean = item

        GlideErrorLoadEngine.INSTANCE
            .loadImageWithOptions(context, item.images, null, 1, holder.mBinding.chatNimQuickIv)

        // Padding is set in every branch because row views are reused: row 0 gets 17dp on the
        // left, the last row 17dp on the right, and the rest none. With a single item, position 0
        // is also the last row but takes only the left padding.
        when (holder.layoutPosition) {
            0 -> {
                holder.mBinding.quickLayout.setPadding(DensityUtil.dpToPx(17, context), 0, 0, 0)
            }
            (quickItems.size - 1) -> {
                holder.mBinding.quickLayout.setPadding(0, 0, DensityUtil.dpToPx(17, context), 0)
            }
            else -> {
                holder.mBinding.quickLayout.setPadding(0, 0, 0, 0)
            }
        }
    }

}
