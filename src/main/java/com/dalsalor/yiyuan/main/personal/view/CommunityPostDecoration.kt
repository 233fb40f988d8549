/*
 * Draws a thin light-grey divider under every list row except the last, inset by leftPx and
 * rightPx inside the list's padding. getItemOffsets reserves a gap below each row of the divider's
 * height, and onDraw paints the divider into that gap; both use isLast, so rows without a gap get
 * no line.
 */
package com.dalsalor.yiyuan.main.personal.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 个人主页列表的分隔线：每条下方一条细线（最后一条除外），左右各缩进 leftPx、rightPx。
 */
open class CommunityPostDecoration(private val leftPx: Int, private val rightPx: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = 0xFFEEEEEE.toInt() }

    /**
     * Half a density-independent pixel, truncated, but never below 1 px: density 3.0 gives 1,
     * density 4.0 gives 2.
     */
    private fun lineHeight(parent: RecyclerView): Int =
        Math.max(1, (parent.resources.displayMetrics.density * 0.5f).toInt())

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A row without an adapter position, or any row when the adapter is null (count 0), is
        // treated as last and gets no divider.
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else lineHeight(parent))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val height = lineHeight(parent)
        val left = parent.paddingLeft + leftPx
        val right = parent.width - parent.paddingRight - rightPx
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // Starts below the bottom margin so the line fills the reserved gap rather than
            // overlapping the margin.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + height).toFloat(), paint)
        }
    }
}
