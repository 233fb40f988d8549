/*
 * A global layout listener on the popup's view measures the visible display frame and reports the
 * gap below it, and only when that gap changes. start() shows the popup over the content view;
 * close() removes the listener, clears the observer and dismisses the popup.
 */
package lib.core.app.utils.keyboard

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * 软键盘高度
 *
 * An invisible popup as tall as the screen, which the system resizes when the keyboard shows; the
 * part of the screen below it is the keyboard. start() needs the activity's window to be attached
 * (post it on the root view).
 */
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    private val popupView = View(activity)
    private var observer: KeyboardHeightObserver? = null
    private var lastHeight = 0

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { handleLayout() }

    init {
        contentView = popupView
        // ADJUST_RESIZE makes the popup's window shrink above the keyboard, which is what moves
        // the bottom of the visible frame.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        popupView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun start() {
        val parent = activity.findViewById<View>(android.R.id.content) ?: return
        // Before the window is attached, windowToken is null and start() does nothing; it does not
        // try again.
        if (!isShowing && parent.windowToken != null) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun close() {
        observer = null
        popupView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        dismiss()
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    private fun handleLayout() {
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // Example: a 2340 px screen with the frame ending at 1500 gives 840; a frame reaching past
        // the screen gives 0 rather than a negative.
        val keyboardHeight = (screenHeight - rect.bottom).coerceAtLeast(0)
        // lastHeight starts at 0, so no call is made while the keyboard stays hidden.
        if (keyboardHeight != lastHeight) {
            lastHeight = keyboardHeight
            observer?.onKeyboardHeightChanged(keyboardHeight, activity.resources.configuration.orientation)
        }
    }
}
