package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.util.DensityUtil

/**
 * Shows one floating view at a time over the content of the activity it is given, near the right
 * edge above the bottom bar. A click on it goes to the listener set with setOnFloatClickListener.
 */
class FloatViewUtil private constructor() {

    fun interface OnFloatClickListener {
        fun onFloatClick()
    }

    companion object {
        private val INSTANCE by lazy { FloatViewUtil() }

        fun getInstance(): FloatViewUtil = INSTANCE
    }

    private var floatView: View? = null
    private var listener: OnFloatClickListener? = null

    /** Shows view as the float, replacing the one shown before. context must be an activity. */
    fun showFloatView(view: View, context: Context) {
        dismissFloatView()
        val content = (context as Activity).findViewById<ViewGroup>(android.R.id.content)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.BOTTOM
        )
        params.marginEnd = DensityUtil.dp2px(12, context)
        params.bottomMargin = DensityUtil.dp2px(120, context)
        view.setOnClickListener { listener?.onFloatClick() }
        content.addView(view, params)
        floatView = view
    }

    fun setOnFloatClickListener(listener: OnFloatClickListener?) {
        this.listener = listener
    }

    /** Removes the float, if one is shown. */
    fun dismissFloatView() {
        floatView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        floatView = null
    }
}
