package com.dalsalor.yiyuan.main.game.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a horizontal row of chips: the first item starts start px from the edge, the others keep
 * span px from their left neighbour, and the last one ends start px before the edge.
 */
class MarginStartSpanDecoration(private val start: Int, private val span: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = if (position == 0) start else span
        if (position == state.itemCount - 1) {
            outRect.right = start
        }
    }
}
