/*
 * Shows each string in the list as a tag by writing it into tvTag, with no click handling set
 * here. The inflater is taken from the parent view's context rather than the adapter's.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemGameTypeTagBinding

class GameTypeTagAdapter(data: ArrayList<String>) : MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemGameTypeTagBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemGameTypeTagBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemGameTypeTagBinding>, content: String) {
        // The string is shown exactly as given, with no formatting.
        holder.mBinding.tvTag.text = content
    }

}
