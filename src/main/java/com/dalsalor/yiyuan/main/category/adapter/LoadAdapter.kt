package com.dalsalor.yiyuan.main.category.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter whose subclasses say how many rows there are (getSize), how a row is made
 * (createItemViewHolder) and how it is filled (bindItem).
 */
abstract class LoadAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun getSize(): Int

    abstract fun bindItem(holder: VH, position: Int)

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun getItemCount(): Int = getSize()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindItem(holder, position)
    }
}
