/*
 * Declares a single no-argument callback, onChange, for signalling that something has changed.
 */
package app.im.callback

interface ChangeListener {
    fun onChange()
}
