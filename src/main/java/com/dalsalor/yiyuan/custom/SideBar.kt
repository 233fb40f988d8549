/*
 * Draws a vertical column of 27 labels (A to Z, then #) centred in the view and reports which
 * label is under the finger. onDraw stores the column height and its top offset on every pass, and
 * dispatchTouchEvent reads those stored values to turn a touch Y into a label index. A newly
 * touched label is sent to the optional listener and shown in the optional hint TextView, and
 * currentIndex plus invalidate make the next draw paint it white.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.DensityUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import com.yuewan.sfgdt01.R

/**
 *
 * 右侧侧边栏字母索引
 *
 */
class SideBar : View {

    /**
     * Called only when the touched index changes to another valid label, not on every move event.
     */
    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String?)
    }

    /**
     * Column height in pixels set by onDraw; it shadows View.height, so the full view height is
     * read through getHeight().
     */
    private var height = 0
    private var listener: OnTouchingLetterChangedListener? = null
    private val paint = Paint()

    private var letterHint: TextView? = null

    /**
     * Empty space above the column that centres it; touch Y is measured from here.
     */
    private var topOffset = 0

    /**
     * Highlighted label index, or -1 for none.
     */
    private var currentIndex = -1

    private lateinit var context: Context

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
    }

    companion object {
        private val LETTERS = arrayOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z",
            "#"
        )
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        var consume = true
        val action = event.action
        val touchY = event.y - topOffset
        val oldIndex = currentIndex
        val listener = listener
        val count = LETTERS.size
        // With a 378 px column, touchY 30 gives 30 / 378 * 27 = 2.14, truncated to 2 ("C"); toInt
        // truncates toward zero, so a touch up to one slot above the column (e.g. -10 gives -0.71)
        // still maps to 0.
        val index = (touchY / height * count).toInt()
        // Lifting the finger or a cancelled gesture clears the highlight background, the selection
        // and the hint.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundDrawable(ColorDrawable(0x00000000))
            currentIndex = -1
            invalidate()
            letterHint?.let {
                it.visibility = INVISIBLE
                VdsAgent.onSetViewVisibility(it, INVISIBLE)
            }
        } else {
            setBackgroundResource(R.drawable.rp_sidebar_background)
            // Out-of-range indexes are ignored and the previous selection stays; a repeat of the
            // same index sends nothing.
            if (oldIndex != index && index >= 0 && index < LETTERS.size) {
                listener?.onTouchingLetterChanged(LETTERS[index])
                letterHint?.let {
                    it.text = LETTERS[index]
                    it.visibility = VISIBLE
                    VdsAgent.onSetViewVisibility(it, VISIBLE)
                }
                currentIndex = index
                invalidate()
            }
        }
        // Always true, so the view keeps every event of the gesture, including moves and the final
        // up.
        return consume
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width // 获取对应宽度
        height = DensityUtil.dip2px(context, 378) // 获取对应高度
        // A 500 px view with a 378 px column gives (500 - 378) / 2 = 61.
        topOffset = (getHeight() - height) / 2
        // Integer division; any remainder of the column height is left unused below the last
        // label.
        val singleHeight = height / LETTERS.size // 获取每一个字母的高度

        for (i in 0 until LETTERS.size) {
            paint.color = ContextCompat.getColor(context,R.color.color_FF666666)
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.isAntiAlias = true
            paint.textSize = 24f
            // 选中的状态
            if (i == currentIndex) {
                paint.color = Color.parseColor("#FFFFFF")
            }
            // x坐标等于中间-字符串宽度的一半.
            val xPos = width / 2 - paint.measureText(LETTERS[i]) / 2
            // The baseline sits at the bottom of each slot, so label i is drawn at (i + 1) *
            // singleHeight below topOffset.
            val yPos = (singleHeight * i + singleHeight + topOffset).toFloat()
            canvas.drawText(LETTERS[i], xPos, yPos, paint)
            // reset clears colour, typeface and size, which is why every setting is reapplied at
            // the top of the loop.
            paint.reset() // 重置画笔
        }
    }

    /**
     * 向外公开的方法
     *
     *  @param listener
     */
    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

    /**
     * 显示的Dialog
     *
     * @param hint
     */
    fun setTextView(hint: TextView?) {
        letterHint = hint
    }
}
