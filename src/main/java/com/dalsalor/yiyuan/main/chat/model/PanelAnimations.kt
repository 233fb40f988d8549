package com.dalsalor.yiyuan.main.chat.model

import android.animation.ValueAnimator
import android.view.View

/**
 * Grows or shrinks the view's height from one value to another (px) over duration ms; the chat's
 * bottom panel opens and closes this way.
 */
fun View.animateHeight(from: Int, to: Int, duration: Long) {
    val params = layoutParams ?: return
    val animator = ValueAnimator.ofInt(from, to)
    animator.duration = duration
    animator.addUpdateListener {
        params.height = it.animatedValue as Int
        layoutParams = params
    }
    animator.start()
}
