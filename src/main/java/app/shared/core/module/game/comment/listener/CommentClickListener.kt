package app.shared.core.module.game.comment.listener

/**
 * Click handler a game comment or reply row hands to its binding; pos is the code of the tapped view
 * (expand, open replies, like, report ...).
 */
interface CommentClickListener {
    fun onClick(pos: Int)
}
