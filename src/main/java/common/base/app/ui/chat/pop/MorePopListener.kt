package common.base.app.ui.chat.pop

/**
 * The actions of a message's long-press menu.
 */
interface MorePopListener {
    fun copy()
    fun revoke()
    fun replay()
    fun report()
    fun shutUp()
    fun delete()
    fun kickOut()
}
