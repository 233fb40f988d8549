package com.dalsalor.yiyuan.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * View holder of an MVVMBaseQuickAdapter item: its view is the root of the item's binding, which
 * the adapters read as binding or mBinding.
 */
open class MVVMBaseViewHolder<B : ViewBinding>(@JvmField val binding: B) : BaseViewHolder(binding.root) {

    @JvmField
    val mBinding: B = binding
}
