package app.framework.core.base.listener

/**
 * A page that may consume the back press. True means it was handled and the screen stays.
 */
interface BackPressedListener {
    fun onBackPressed(): Boolean = false
}
