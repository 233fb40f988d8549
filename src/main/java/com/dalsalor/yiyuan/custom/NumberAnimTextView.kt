package com.dalsalor.yiyuan.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that counts its number up (or down) to a new value instead of jumping to it. Used
 * for the coins received on the money card page.
 */
class NumberAnimTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    /**
     * Shows every whole number from [from] to [to] over a second, ending on [to]. A count still
     * running is stopped first, so the last call wins.
     */
    fun animateNumber(from: Int, to: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(from, to).apply {
            duration = 1000L
            addUpdateListener { text = (it.animatedValue as Int).toString() }
            start()
        }
    }
}
