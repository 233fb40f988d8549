/*
 * showDialog builds the whole view in code on each call: a rounded white column with an optional
 * title, the content and a row of equal-width buttons, inside a focusable PopupWindow. The
 * activity is dimmed through WindowAlphaUtil before showing, and full alpha comes back from the
 * dismiss listener whatever closes the popup. Nothing is kept between calls.
 */
package lib.core.app.util

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import common.base.app.util.WindowAlphaUtil

/**
 * 提示弹窗：标题、内容与一到两个按钮，居中显示在页面上，背后的页面变暗。
 */
object DialogUtils {

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * An empty title is left out; without a cancel text only the confirm button shows. Either
     * button closes the popup before its callback runs.
     */
    fun showDialog(
        activity: Activity?,
        title: String?,
        anchor: View?,
        listener: Listener?,
        content: String?,
        cancelText: String?,
        confirmText: String?
    ) {
        // A missing or closing activity shows nothing and calls no listener method.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val parent = anchor ?: activity.window.decorView
        val density = activity.resources.displayMetrics.density
        // Example: at density 2.75, dp(20) is 55 px and dp(10) is 27 px, since 27.5 is truncated.
        fun dp(value: Int) = (value * density).toInt()

        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(20), dp(20), dp(20), dp(16))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(10).toFloat()
            }
        }
        if (!title.isNullOrEmpty()) {
            root.addView(TextView(activity).apply {
                text = title
                setTextColor(0xFF191B1B.toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = dp(12)
            })
        }
        root.addView(TextView(activity).apply {
            text = content.orEmpty()
            setTextColor(0xFF333333.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        })
        val buttons = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        root.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(20)
        })

        // Example: a screen 1080 px wide gives a dialog 864 px wide; the height follows the
        // content.
        val popup = PopupWindow(root, (activity.resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        fun button(label: String, color: Int, action: () -> Unit) = TextView(activity).apply {
            text = label
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            gravity = Gravity.CENTER
            setPadding(0, dp(8), 0, dp(8))
            setOnClickListener {
                // PopupWindow runs its dismiss listener from dismiss(), so alpha is restored
                // before the action; an action that opens another dialog keeps that dialog's
                // dimming.
                popup.dismiss()
                action()
            }
        }
        if (!cancelText.isNullOrEmpty()) {
            // The cancel button is added first, so it sits on the left; both buttons share the row
            // by weight 1.
            buttons.addView(button(cancelText, 0xFF666666.toInt()) { listener?.onCancel() },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        // A null confirm text falls back to "确定"; this button is always added, so the dialog
        // always has at least one button.
        buttons.addView(button(confirmText ?: "确定", 0xFF3CBD87.toInt()) { listener?.onConfirm() },
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = false
        popup.setOnDismissListener { WindowAlphaUtil.setBackgroundAlpha(activity, 1.0f) }
        // The window is dimmed only after every early return, so a call that shows nothing leaves
        // it as it was.
        WindowAlphaUtil.setBackgroundAlpha(activity, 0.5f)
        popup.showAtLocation(parent, Gravity.CENTER, 0, 0)
    }
}
