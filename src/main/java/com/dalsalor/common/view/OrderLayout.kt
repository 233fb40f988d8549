package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.dalsalor.yiyuan.R

/**
 * Flow layout for tag views: children are placed left to right with orderHorizontalSpacing
 * between them and wrap to a new row, orderVerticalSpacing below the tallest child of the row
 * before, when the row is full. Children past orderMaxLine rows are not shown.
 */
class OrderLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ViewGroup(context, attrs, defStyle) {

    private var horizontalSpacing = 12f

    private var verticalSpacing = 12f

    private var maxLine = 10

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.OrderLayout)
        try {
            horizontalSpacing = array.getDimension(R.styleable.OrderLayout_orderHorizontalSpacing, horizontalSpacing)
            verticalSpacing = array.getDimension(R.styleable.OrderLayout_orderVerticalSpacing, verticalSpacing)
            maxLine = array.getInt(R.styleable.OrderLayout_orderMaxLine, maxLine)
        } finally {
            array.recycle()
        }
    }

    /**
     * Walks the children as they are laid out and hands each shown one its left and top; returns
     * the used width (without paddings) and the height of the rows (without paddings).
     */
    private inline fun arrange(availableWidth: Int, place: (index: Int, left: Int, top: Int) -> Unit): Pair<Int, Int> {
        var line = 1
        var x = 0
        var top = 0
        var lineHeight = 0
        var usedWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            if (x > 0 && x + horizontalSpacing + w > availableWidth) {
                if (line >= maxLine) break
                line++
                top += (lineHeight + verticalSpacing).toInt()
                x = 0
                lineHeight = 0
            }
            val left = if (x == 0) 0 else x + horizontalSpacing.toInt()
            place(i, left, top)
            x = left + w
            lineHeight = maxOf(lineHeight, h)
            usedWidth = maxOf(usedWidth, x)
        }
        return Pair(usedWidth, top + lineHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val available = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val (usedWidth, usedHeight) = arrange(available) { _, _, _ -> }
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(usedHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            // Children that do not fit in maxLine rows stay out of sight.
            getChildAt(i).layout(0, 0, 0, 0)
        }
        arrange(measuredWidth - paddingLeft - paddingRight) { index, left, top ->
            val child = getChildAt(index)
            child.layout(
                paddingLeft + left,
                paddingTop + top,
                paddingLeft + left + child.measuredWidth,
                paddingTop + top + child.measuredHeight
            )
        }
    }
}
