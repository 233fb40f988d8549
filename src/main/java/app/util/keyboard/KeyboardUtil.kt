package app.util.keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘显示、隐藏与弹起监听
 */
object KeyboardUtil {

    interface OnKeyboardChangeListener {
        fun onKeyboardShow(keyboardHeight: Int)
        fun onKeyboardHide(keyboardHeight: Int)
    }

    private fun inputManager(context: Context): InputMethodManager {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Focuses the view and opens the keyboard for it. Posted, so it also works while the view's
     * window (e.g. a dialog being shown) is not attached yet.
     */
    fun showKeyboard(view: View) {
        view.post {
            view.requestFocus()
            inputManager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /** Closes the keyboard opened for the view's window. */
    fun hideKeyboard(view: View) {
        inputManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Closes the keyboard of the activity's window, whichever view has focus. */
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        inputManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hide(activity: Activity) {
        hideKeyboard(activity)
    }

    /**
     * Watches the activity's visible area: when more than a quarter of the window is covered at
     * the bottom the keyboard counts as shown, with the covered height as its height. The listener
     * hears each change once; onKeyboardHide gets the height the keyboard had. It stays registered
     * for the life of the window.
     */
    fun setOnKeyboardChangeListener(activity: Activity, listener: OnKeyboardChangeListener) {
        val decorView = activity.window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var shownHeight = 0

            override fun onGlobalLayout() {
                val visible = Rect()
                decorView.getWindowVisibleDisplayFrame(visible)
                val covered = decorView.rootView.height - visible.bottom
                if (covered > decorView.rootView.height / 4) {
                    if (shownHeight != covered) {
                        shownHeight = covered
                        listener.onKeyboardShow(covered)
                    }
                } else if (shownHeight != 0) {
                    val height = shownHeight
                    shownHeight = 0
                    listener.onKeyboardHide(height)
                }
            }
        })
    }
}
