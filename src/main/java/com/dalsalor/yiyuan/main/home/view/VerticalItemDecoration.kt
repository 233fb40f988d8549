/*
 * Spreads one spacing value over a vertical list so the first item has it on top, the last has it
 * below, and each gap between two items totals exactly one spacing.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalItemDecoration(dividerPx: Int) : RecyclerView.ItemDecoration() {
    private val spacing: Int = dividerPx
    private val topSpacing: Int = dividerPx
    private val bottomSpacing: Int = dividerPx
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return
        val intValue: Int = adapter.itemCount
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.top = topSpacing
        } else {
            // With spacing 12 and 3 items: item 0 gets bottom 8, item 1 top 4 and bottom 4, item 2
            // top 8, so each inner gap is 12; both sides of a gap use the same integer division,
            // so the sum is exact.
            outRect.top = spacing * position / intValue
        }
        if (position == intValue - 1) {
            outRect.bottom = bottomSpacing
        } else {
            outRect.bottom = spacing - spacing * (position + 1) / intValue
        }
    }
}
