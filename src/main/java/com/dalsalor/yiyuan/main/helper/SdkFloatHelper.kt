package com.dalsalor.yiyuan.main.helper

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 从游戏 SDK 拉起时的悬浮按钮
 *
 * When a game's SDK opened the app, a small "返回游戏" button floats at the left edge of the screen.
 * A tap removes it and moves the app's task to the back, so the game that opened the app shows
 * again.
 */
class SdkFloatHelper {

    private var button: TextView? = null

    /** Shows the button on the activity; a button already shown stays the only one. */
    fun show(activity: Activity, sdkGameId: String?) {
        if (activity.isFinishing || activity.isDestroyed) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        button?.let { (it.parent as? ViewGroup)?.removeView(it) }
        val density = activity.resources.displayMetrics.density
        val view = TextView(activity).apply {
            text = "返回游戏"
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            val padH = (12 * density).toInt()
            val padV = (6 * density).toInt()
            setPadding(padH, padV, padH, padV)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadii = floatArrayOf(0f, 0f, 20 * density, 20 * density, 20 * density, 20 * density, 0f, 0f)
            }
            tag = sdkGameId
            setOnClickListener {
                (parent as? ViewGroup)?.removeView(this)
                button = null
                activity.moveTaskToBack(true)
            }
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.START or Gravity.CENTER_VERTICAL
        )
        content.addView(view, params)
        button = view
    }
}
