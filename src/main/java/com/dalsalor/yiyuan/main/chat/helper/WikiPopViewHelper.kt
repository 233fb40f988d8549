package com.dalsalor.yiyuan.main.chat.helper

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.chat.notice.Overlay
import app.floatview.FloatingView
import com.dalsalor.yiyuan.bean.wiki.WikiData

/**
 * 群聊百科推荐气泡
 *
 * A bubble with the wiki entry's title, placed in the container above the anchor (the wiki item
 * of the quick bar). A tap on the bubble closes it and acts as a tap on the anchor, which opens the
 * wiki. The overlay is told when the bubble shows and closes. Type 3 among the chat's floating
 * views.
 */
class WikiPopViewHelper(
    private val activity: AppCompatActivity,
    private val anchor: View,
    private val container: ViewGroup?,
    private val wikiData: WikiData,
    private val overlay: Overlay?
) : FloatingView {

    private var bubble: TextView? = null

    override fun show() {
        val parent = container ?: return
        if (activity.isFinishing || bubble != null) return
        val density = activity.resources.displayMetrics.density
        val view = TextView(activity).apply {
            text = "百科：" + wikiData.title
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            maxLines = 1
            val h = (10 * density).toInt()
            val v = (6 * density).toInt()
            setPadding(h, v, h, v)
            background = GradientDrawable().apply {
                setColor(0xE62D8CF0.toInt())
                cornerRadius = 6 * density
            }
            setOnClickListener {
                dismiss()
                anchor.performClick()
            }
        }
        parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        bubble = view
        view.post {
            val anchorAt = IntArray(2)
            val parentAt = IntArray(2)
            anchor.getLocationInWindow(anchorAt)
            parent.getLocationInWindow(parentAt)
            view.translationX = (anchorAt[0] - parentAt[0]).toFloat()
            view.translationY = (anchorAt[1] - parentAt[1] - view.height - 4 * density)
        }
        overlay?.show()
    }

    override fun dismiss() {
        val view = bubble ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        bubble = null
        overlay?.close()
    }

    override fun getType(): Int = 3
}
