/*
 * Draws a thin divider under every item except the last in a vertical list. getItemOffsets
 * reserves dividerHeight pixels below each non-last item, and onDraw fills that gap in two passes:
 * a full-width white stroke, then a grey stroke inset by dividerInset on both sides, so the ends
 * of the gap show white. Both methods compare the adapter position with itemCount - 1, so the last
 * item gets neither space nor line.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.yuewan.sfgdt01.R

/**
 * 最新游戏 item分割线
 */
class NewGameCardDecoration : RecyclerView.ItemDecoration() {

    /**
     * The same value sets the stroke width and the reserved gap, so the line exactly fills the
     * offset.
     */
    private var dividerHeight =
        BTApp.getContext().resources.getDimensionPixelSize(R.dimen.px_2)
    private var dividerInset =
        BTApp.getContext().resources.getDimensionPixelSize(R.dimen.dp_17)
    private var linePaint = Paint()
    private var backgroundPaint = Paint()


    init {
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = dividerHeight.toFloat()
        linePaint.color =
            BTApp.getContext().resources.getColor(R.color.color_e5e5e5)

        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = dividerHeight.toFloat()
        backgroundPaint.color = android.graphics.Color.WHITE
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val position = parent.getChildAdapterPosition(view)
        if (adapter != null) {
            if (position < adapter.itemCount - 1) {
                outRect.set(0, 0, 0, dividerHeight)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val childCount = parent.childCount
        val adapter = parent.adapter
        if (adapter != null) {
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(view)
                if (position < adapter.itemCount - 1) {
                    // Lines are centred at bottom + dividerHeight / 2 because a stroke spreads
                    // half its width to each side; with dividerHeight 2 the line sits at bottom +
                    // 1 and covers bottom to bottom + 2.
                    canvas.drawLine(
                        0f, view.bottom + dividerHeight / 2f,
                        parent.width.toFloat(), view.bottom + dividerHeight / 2f, backgroundPaint
                    )
                    // Drawn after the white line, so grey covers it except for dividerInset pixels
                    // at each end.
                    canvas.drawLine(
                        dividerInset.toFloat(), view.bottom + dividerHeight / 2f,
                        (parent.width - dividerInset).toFloat(), view.bottom + dividerHeight / 2f, linePaint
                    )
                }
            }
        }
    }
}
