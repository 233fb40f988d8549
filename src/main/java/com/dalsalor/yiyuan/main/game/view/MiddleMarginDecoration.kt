package com.dalsalor.yiyuan.main.game.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Centres the cells of a grid: margin px stay free at the left and right edge of the list, and every
 * column gives up the same share of that width, so the columns stay equally wide and touch each other.
 * With 3 columns and margin 21, the offsets (left, right) are (21, -7), (7, 7) and (-7, 21).
 */
class MiddleMarginDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        val share = 2 * margin / spanCount
        outRect.left = margin - column * share
        outRect.right = share - outRect.left
    }
}
