package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 页面悬浮窗
 *
 * One floating view at a time, placed over the content of the activity the context belongs to,
 * at the right edge above the bottom bar. Showing another view replaces the current one. A tap on
 * it calls the listener set last.
 */
class FloatViewUtil private constructor() {

    fun interface OnFloatClickListener {
        fun onFloatClick()
    }

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FloatViewUtil() }

        fun getInstance(): FloatViewUtil = INSTANCE
    }

    private var floatView: View? = null

    private var listener: OnFloatClickListener? = null

    fun showFloatView(view: View, context: Context) {
        val activity = findActivity(context) ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        dismissFloatView()
        (view.parent as? ViewGroup)?.removeView(view)
        val density = activity.resources.displayMetrics.density
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.BOTTOM
        )
        params.marginEnd = (12 * density).toInt()
        params.bottomMargin = (120 * density).toInt()
        view.setOnClickListener { listener?.onFloatClick() }
        content.addView(view, params)
        floatView = view
    }

    fun setOnFloatClickListener(listener: OnFloatClickListener?) {
        this.listener = listener
    }

    fun dismissFloatView() {
        floatView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        floatView = null
    }

    private fun findActivity(context: Context): Activity? {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }
}
