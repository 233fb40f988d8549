/*
 * Contract for floating views: show, dismiss and report an integer type.
 */
package app.floatview

interface FloatingView {
    fun show()
    fun dismiss()
    fun getType(): Int
}
