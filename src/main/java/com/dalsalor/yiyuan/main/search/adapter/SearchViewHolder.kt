/*
 * Wraps one search-result row. The binding constructor stores the SearchLayoutBinding, while the
 * view-only constructor leaves it null.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.SearchLayoutBinding

class SearchViewHolder : RecyclerView.ViewHolder {
    var `val`: SearchLayoutBinding? = null

    constructor(view: View) : super(view)
    constructor(binding: SearchLayoutBinding) : this(binding.root) {
        this.`val` = binding
    }
}
