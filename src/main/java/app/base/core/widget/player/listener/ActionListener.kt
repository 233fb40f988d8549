package app.base.core.widget.player.listener

/** Told when the user acts on a player (taps its cover). */
fun interface ActionListener {
    fun onAction()
}
