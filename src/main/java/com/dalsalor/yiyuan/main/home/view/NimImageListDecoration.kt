package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtil

/**
 * Gaps of 2dp between the image cells of a grid of spanCount columns. A row that spans the whole
 * width (a date header) gets no gap at its sides.
 */
class NimImageListDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize >= spanCount) return
        val gap = DensityUtil.dp2px(2, view.context)
        val column = params.spanIndex
        // Each cell gives up the same width: with 3 columns and a 6px gap, 0/4, 2/2 and 4/0.
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
        outRect.bottom = gap
    }
}
