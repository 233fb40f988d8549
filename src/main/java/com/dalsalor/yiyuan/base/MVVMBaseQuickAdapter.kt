package com.dalsalor.yiyuan.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * BaseQuickAdapter whose items are view bindings. A subclass creates the item's binding in one of
 * createViewBinding, createBinding, onCreateBinding or onCreateViewBinding (each defaults to the
 * next), and fills it in one of convert, bindItem or onBindItem (likewise).
 */
abstract class MVVMBaseQuickAdapter<T, VH : MVVMBaseViewHolder<*>>(data: MutableList<T>?) :
    BaseQuickAdapter<T, VH>(0, data) {

    open fun createViewBinding(parent: ViewGroup): ViewBinding = createBinding(parent)

    open fun createBinding(parent: ViewGroup): ViewBinding = onCreateBinding(parent)

    open fun onCreateBinding(parent: ViewGroup): ViewBinding = onCreateViewBinding(parent)

    open fun onCreateViewBinding(parent: ViewGroup): ViewBinding =
        throw IllegalStateException("${javaClass.name} creates no item binding")

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        MVVMBaseViewHolder(createViewBinding(parent)) as VH

    override fun convert(holder: VH, item: T) = bindItem(holder, item)

    open fun bindItem(holder: VH, item: T) = onBindItem(holder, item)

    open fun onBindItem(holder: VH, item: T) {
    }
}
