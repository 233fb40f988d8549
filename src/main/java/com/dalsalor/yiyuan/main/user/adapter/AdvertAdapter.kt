/*
 * Shows AdvertBean rows through the MVVMBaseQuickAdapter base, with createViewBinding inflating
 * each row and convert setting its item. A separate setupDecoration call, made by the owner of the
 * RecyclerView, adds the spacing between rows.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.util.DensityUtil
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.advert.AdvertBean
import com.dalsalor.yiyuan.databinding.ItemAdvertBinding
import com.dalsalor.yiyuan.main.home.view.MarginDecoration

class AdvertAdapter(
    data: java.util.ArrayList<AdvertBean>
) : MVVMBaseQuickAdapter<AdvertBean, MVVMBaseViewHolder<ItemAdvertBinding>>(data) {
    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemAdvertBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemAdvertBinding>, item: AdvertBean) {
        holder.binding.item = item
    }

    /**
     * Each call adds one more MarginDecoration to the RecyclerView, so calling it twice stacks the
     * spacing. The 10 dp margin is converted to pixels for this context and passed as the last of
     * MarginDecoration's four values, with the other three set to zero.
     */
    fun setupDecoration(recycleView: RecyclerView) {
        val margin = DensityUtil.dp2px(10, context)
        recycleView.addItemDecoration(MarginDecoration(0, 0, 0, margin))
    }
}
