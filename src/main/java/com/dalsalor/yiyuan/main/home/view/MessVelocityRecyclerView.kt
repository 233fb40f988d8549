/*
 * Measures how fast each vertical touch drag moves and exposes whether it stays below 2000 pixels
 * per second. A VelocityTracker is obtained or cleared on ACTION_DOWN in onInterceptTouchEvent,
 * fed every ACTION_MOVE in onTouchEvent, and recycled on ACTION_UP or ACTION_CANCEL, so
 * isLowVelocity reflects the latest move of the current gesture. Every event is still passed on to
 * RecyclerView's own handling.
 */
package com.dalsalor.yiyuan.main.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView that tracks whether the current vertical drag stays below a velocity threshold.
 */
class MessVelocityRecyclerView : RecyclerView {

    private var velocityTracker: VelocityTracker? = null
    private var maxFlingVelocity = 0
    private val velocityThreshold = 2000
    /**
     * Starts true, changes only on ACTION_MOVE while a tracker exists, and keeps its last value
     * after the gesture ends.
     */
    var isLowVelocity = true
        private set

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initMaxFlingVelocity()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initMaxFlingVelocity()
    }

    private fun initMaxFlingVelocity() {
        // Caps the computed velocity at this device's maximum fling speed.
        maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            // ACTION_DOWN is caught in the intercept pass, which sees it even when a child view
            // later handles the gesture.
            MotionEvent.ACTION_DOWN -> {
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                } else {
                    velocityTracker?.clear()
                }
                velocityTracker?.addMovement(e)
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.apply {
                    addMovement(e)
                    // The 1000 unit gives pixels per second; for example a yVelocity of -2500
                    // gives abs 2500, which is not below 2000, so isLowVelocity becomes false.
                    computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val verticalVelocity = yVelocity
                    isLowVelocity = abs(verticalVelocity) < velocityThreshold
                } ?: return super.onTouchEvent(e)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // After this, a move with no intercepted down before it finds null and leaves
                // isLowVelocity unchanged.
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        return super.onTouchEvent(e)
    }
}
