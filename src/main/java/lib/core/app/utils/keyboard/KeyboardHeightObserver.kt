package lib.core.app.utils.keyboard

/**
 * Told by KeyboardHeightProvider when the soft keyboard's height changes (0 when it is hidden).
 */
interface KeyboardHeightObserver {
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}
