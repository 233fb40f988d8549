/*
 * Shows kit rows by inflating a kit item layout and handing each KitBean straight to the binding,
 * which decides how the row is drawn.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.KitBean
import com.dalsalor.yiyuan.databinding.NimItemKitBinding

import java.util.ArrayList

class KitAdapter(dataList: ArrayList<KitBean>) :
    MVVMBaseQuickAdapter<KitBean, MVVMBaseViewHolder<NimItemKitBinding>>(dataList) {

    override fun createBinding(parent: ViewGroup): ViewBinding = NimItemKitBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(holder: MVVMBaseViewHolder<NimItemKitBinding>, item: KitBean) {
        // The whole bean goes to the binding, so which fields appear on screen depends on the
        // layout's expressions.
        holder.binding.kit = item
    }
}
