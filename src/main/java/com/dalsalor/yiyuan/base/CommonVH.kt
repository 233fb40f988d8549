package com.dalsalor.yiyuan.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View holder of a plain RecyclerView.Adapter row: its view is the root of the row's binding, which
 * the adapters read as binding.
 */
open class CommonVH<B : ViewBinding>(@JvmField val binding: B) : RecyclerView.ViewHolder(binding.root)
