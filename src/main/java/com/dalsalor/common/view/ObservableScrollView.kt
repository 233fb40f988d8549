/*
 * Turns each scroll offset change into a started-scrolling signal plus a debounced stopped signal.
 * The first change after rest sets scrolling and reports true; every change reschedules idleCheck,
 * so false arrives only after IDLE_DELAY_MS with no further change. For example, changes at 0, 40
 * and 90 ms give one false at about 190 ms.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView that reports its scrolling to a ScrollViewListener: every scroll change, and
 * onScrollStateChanged(true) when it starts moving and (false) once it has rested for
 * IDLE_DELAY_MS.
 */
class ObservableScrollView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    NestedScrollView(context, attrs, defStyle) {

    interface ScrollViewListener {
        fun onScrollStateChanged(state: Boolean)

        fun onScrollChanged(scrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    private var scrollViewListener: ScrollViewListener? = null

    private var scrolling = false

    private val idleCheck = Runnable {
        scrolling = false
        scrollViewListener?.onScrollStateChanged(false)
    }

    fun setScrollViewListener(listener: ScrollViewListener?) {
        scrollViewListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val listener = scrollViewListener ?: return
        if (!scrolling) {
            scrolling = true
            listener.onScrollStateChanged(true)
        }
        // Removing before posting keeps at most one idleCheck pending.
        removeCallbacks(idleCheck)
        postDelayed(idleCheck, IDLE_DELAY_MS)
        listener.onScrollChanged(this, l, t, oldl, oldt)
    }

    override fun onDetachedFromWindow() {
        // Dropping the pending idleCheck means the listener hears nothing after detach.
        removeCallbacks(idleCheck)
        super.onDetachedFromWindow()
    }

    companion object {
        const val IDLE_DELAY_MS = 100L
    }
}
