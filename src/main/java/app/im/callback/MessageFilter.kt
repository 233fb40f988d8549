/*
 * A fun interface, so a lambda can decide per message string, which may be null, whether it is
 * accepted.
 */
package app.im.callback

fun interface MessageFilter {

    fun accept(imMessage: String?): Boolean
}
