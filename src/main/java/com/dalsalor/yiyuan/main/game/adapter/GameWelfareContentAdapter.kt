/*
 * Shows each string of the welfare content list as one plain text row, using a new binding
 * inflated for each holder.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemWelfareContentBinding

class GameWelfareContentAdapter(data: ArrayList<String>) : MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemWelfareContentBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        val binding = ItemWelfareContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    /**
     * The string is written to the view as it is, with no trimming, formatting or null handling
     * beyond what the list type allows.
     */
    override fun convert(holder: MVVMBaseViewHolder<ItemWelfareContentBinding>, lineContent: String) {
        holder.mBinding.contentText.text = lineContent
    }

}
