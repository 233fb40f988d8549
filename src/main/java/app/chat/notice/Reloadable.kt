/*
 * Contract for anything that can refresh its content on demand.
 */
package app.chat.notice

interface Reloadable {
    fun reload()
}
