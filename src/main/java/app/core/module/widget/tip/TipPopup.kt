package app.core.module.widget.tip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.floatview.FloatingView
import com.dalsalor.yiyuan.helper.NimFloatViewHelper

/**
 * 群聊提问引导气泡
 *
 * A bubble above the anchor (the first entry of the chat's quick bar) telling that questions to
 * the group are asked from there, shifted by offsetX and offsetY. A tap closes it and hands the
 * chat's floating views on to the next. Type 2 among them.
 */
class TipPopup(private val activity: AppCompatActivity, private val anchor: View) : FloatingView {

    var offsetX = 0
    var offsetY = 0

    private var popup: PopupWindow? = null

    override fun show() {
        if (activity.isFinishing || popup != null || anchor.windowToken == null) return
        val density = activity.resources.displayMetrics.density
        val text = TextView(activity).apply {
            text = "有问题？点这里向群友提问"
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            val h = (10 * density).toInt()
            val v = (6 * density).toInt()
            setPadding(h, v, h, v)
            background = GradientDrawable().apply {
                setColor(0xE6333333.toInt())
                cornerRadius = 6 * density
            }
            setOnClickListener { dismiss() }
        }
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val window = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = true
        window.setOnDismissListener {
            if (popup === window) {
                popup = null
                NimFloatViewHelper.instance.reverseCallbacks()
            }
        }
        popup = window
        window.showAsDropDown(anchor, offsetX, -(anchor.height + text.measuredHeight + offsetY))
    }

    override fun dismiss() {
        val window = popup
        popup = null
        window?.dismiss()
        NimFloatViewHelper.instance.reverseCallbacks()
    }

    override fun getType(): Int = 2
}
