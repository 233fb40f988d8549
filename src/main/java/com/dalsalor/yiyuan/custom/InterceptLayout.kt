package com.dalsalor.yiyuan.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Keeps a gesture that starts inside it away from an outer container. The ranking pages sit in
 * the home screen's pager, so without this a sideways swipe over a ranking would turn the home
 * page instead of the ranking.
 */
class InterceptLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var root: ViewGroup? = null

    /**
     * The container that must not take over gestures started here. Until it is set, touches are
     * handled as usual.
     */
    fun setRoot(root: ViewGroup) {
        this.root = root
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The flag holds for the rest of the gesture; every ViewGroup clears it on the next down.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            root?.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
