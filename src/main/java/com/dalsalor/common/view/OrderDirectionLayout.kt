/*
 * Arranges children in wrapping rows, either packed from the left or mirrored from the right, with
 * gaps between children and rows and a cap on the number of rows. onMeasure walks the children
 * once to find the widest row and the total height, then onLayout repeats the same walk to place
 * each child. Both passes use the same wrap test, so their row breaks agree when the widths they
 * test against are equal. The currentLine field is shared and reset to 1 at each pass's first
 * child.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.R

class OrderDirectionLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ViewGroup(context, attrs, defStyle) {

    // Gap in pixels placed before every child except the first of a row; layout rounds it down
    // with toInt.
    private var horizontalSpacing = 12f

    // Extra pixels between rows, added to the previous row's height on each wrap.
    private var verticalSpacing = 12f

    //最大行数
    private var maxLine = 10

    //当前行数
    private var currentLine = 1

    //左边开始
    private var direction = 0

    private var orientation = 0

    init {
        initAttrs(context, attrs)
    }

    // Direction 0 packs children from the left edge; any other value mirrors the layout from the
    // right.
    private fun getLeftDirection() = direction == 0

    // Attributes are read by position in the OrderLayout styleable: 0 direction, 1 horizontal
    // spacing, 2 max lines, 3 vertical spacing, 4 orientation; absent ones keep their defaults.
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.OrderLayout)
        try {
            horizontalSpacing = array.getDimension(1, horizontalSpacing)
            verticalSpacing = array.getDimension(3,verticalSpacing)
            maxLine = array.getInt(2, maxLine)
            direction = array.getInt(0, 0)
            orientation = array.getInt(4, 0)
        } finally {
            // Recycling in finally releases the TypedArray even when a getter throws.
            array.recycle()
        }
    }

    private var addLocked = false
    // While addLocked is true the single-argument addView drops the child; the other addView
    // overloads do not check it.
    override fun addView(child1: View) =
        if (addLocked) Unit else super.addView(child1)

    private fun isVertical() = orientation == 1

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var startY = paddingTop
        val mPaddingStart = paddingLeft
        val mPaddingEnd = paddingRight
        val mWidth = measuredWidth
        // When mirrored, currentX is the distance from the right edge, so a child's left is mWidth
        // - currentX - childWidth; e.g. width 300, paddingRight 10 and a 50px first child give
        // 240..290, and currentX becomes 60.
        var currentX = if (getLeftDirection()) mPaddingStart else mPaddingEnd
        val count = childCount
        if (count > 0) {
            var lineHeight = 0
            for (i in 0 until count) {
                val child = getChildAt(i)

                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                //设置第一个子控件的位置
                if (i == 0) {
                    if (getLeftDirection()) {
                        child.layout(
                            currentX,
                            startY,
                            currentX + childWidth,
                            startY + childHeight
                        )
                    } else {
                        child.layout(
                            mWidth - currentX - childWidth,
                            startY,
                            mWidth - currentX,
                            startY + childHeight
                        )
                    }
                    //下一个布局的位置
                    currentX += childWidth
                    lineHeight = childHeight
                    currentLine = 1
                } else {
                    //预分行的时候child的最大宽度
                    val nextRight = if (getLeftDirection()) mPaddingEnd else mPaddingStart

                    //是否换行
                    if (currentX + horizontalSpacing + childWidth + nextRight > mWidth) {
                        //换行
                        if (currentLine< maxLine) {
                            // Wrap: currentX returns to the starting padding and startY drops by
                            // the last row's height plus verticalSpacing, with no leading gap for
                            // this child; e.g. width 300, paddings 10, currentX 250, spacing 12
                            // and a 40px child give 312 > 300, so it wraps. At maxLine nothing
                            // here runs: the child is not laid out and currentX stays put, so a
                            // later, narrower child may still fit on the last row.
                            currentLine++
                            currentX = if (getLeftDirection()) mPaddingStart else mPaddingEnd
                            startY += (lineHeight + verticalSpacing).toInt()
                            if (getLeftDirection()) {
                                child.layout(
                                    currentX,
                                    startY,
                                    currentX + childWidth,
                                    startY + childHeight
                                )
                            } else {
                                child.layout(
                                    mWidth - currentX - childWidth,
                                    startY,
                                    mWidth - currentX,
                                    startY + childHeight
                                )
                            }
                            lineHeight = childHeight
                            currentX += childWidth
                        }
                    } else {
                        //不换行
                        if (getLeftDirection()) {
                            // Same row: the child starts horizontalSpacing past the previous
                            // child's edge, on the right when packing from the left and on the
                            // left when mirrored.
                            child.layout(
                                currentX + horizontalSpacing.toInt(),
                                startY,
                                currentX + horizontalSpacing.toInt() + childWidth,
                                startY + childHeight
                            )
                        } else {
                            child.layout(
                                (mWidth - currentX) - horizontalSpacing.toInt() - childWidth,
                                startY,
                                (mWidth - currentX) - horizontalSpacing.toInt(),
                                startY + childHeight
                            )
                        }
                        currentX += (horizontalSpacing + childWidth).toInt()
                        // The row height is its tallest child, and the next wrap moves startY down
                        // by it.
                        lineHeight = Math.max(lineHeight, childHeight)
                    }
                }
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured first with this view's specs, so the measured sizes read below are
        // current.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var parentWidth = 0
        var parentHeight = paddingTop + paddingBottom
        val childCount = childCount
        if (childCount > 0) {
            //默认布局的左边和顶边坐标
            val mPaddingStart = paddingLeft
            val mPaddingTop = paddingTop
            val mPaddingEnd = paddingRight
            val mPaddingBottom = paddingBottom
            //已用宽高
            var usedWidth = 0
            // Each wrap adds the finished row plus verticalSpacing, and the last child adds the
            // final row's height; e.g. rows of 40 and 30px with spacing 12 and no padding give 82.
            var usedHeight = mPaddingTop + mPaddingBottom
            //父控件可用宽度
            val specWidthSize = MeasureSpec.getSize(widthMeasureSpec)
            //每一行的高度
            var lineHeight = 0
            //初始x坐标
            var currentX = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                //如果是第一个子控件，则使用开始坐标
                if (i == 0) {
                    // currentX includes the starting padding plus the child, matching the running
                    // edge that onLayout keeps.
                    currentX = if (getLeftDirection()) {
                        //记录已使用宽度
                        childWidth + mPaddingStart
                    } else {
                        //记录已使用宽度
                        childWidth + mPaddingEnd
                    }
                    currentLine = 1
                    usedWidth = currentX
                    lineHeight = childHeight
                } else {
                    //这里需要预分行的时候child所在的位置
                    val nextRight = if (getLeftDirection()) mPaddingEnd else mPaddingStart

                    //是否换行
                    if (currentX + horizontalSpacing + childWidth + nextRight > specWidthSize) {
                        // Past maxLine the child is skipped, adding no height, width or row.
                        if (currentLine< maxLine) {
                            currentLine++
                            //这里加上行距
                            usedHeight += (lineHeight + verticalSpacing).toInt()
                            currentX = if (getLeftDirection()) {
                                //当前X的位置
                                childWidth + mPaddingStart
                            } else {
                                //记录已使用宽度
                                childWidth + mPaddingEnd
                            }
                            //重新赋值
                            lineHeight = childHeight
                        }
                    } else {
                        currentX += (horizontalSpacing + childWidth).toInt();
                        lineHeight = Math.max(lineHeight, childHeight);
                    }
                    // usedWidth keeps the widest row's extent, a row started by wrapping included.
                    usedWidth = Math.max(usedWidth, currentX)
                }
                //如果是最后一个
                if (i == childCount - 1) {
                    //增加底部或子View的高度
                    usedHeight += lineHeight
                }
            }
            //获取最大的行和高
            parentWidth = usedWidth + if (getLeftDirection()) mPaddingEnd else mPaddingStart
            // usedHeight already includes both vertical paddings from its starting value.
            parentHeight = usedHeight
        }
        // Orientation 1 shrinks the width to usedWidth plus the trailing padding. Otherwise the
        // full spec width is used. heightMeasureSpec is never consulted.
        if (isVertical()) {
            setMeasuredDimension(parentWidth, parentHeight)
        } else {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), parentHeight)
        }
    }


    // This does not request a new layout; the new cap applies from the next measure and layout
    // pass.
    fun setMaxLine(line: Int) {
        maxLine = line
    }

}
