/*
 * Contract for a view that can be shown and closed.
 */
package app.chat.notice

interface Overlay {
    fun show()
    fun close()
}
