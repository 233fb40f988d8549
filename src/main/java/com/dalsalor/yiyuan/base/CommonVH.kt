package com.dalsalor.yiyuan.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row holder that only keeps the row's binding; the adapter fills it.
 */
open class CommonVH<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
