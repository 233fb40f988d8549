package app.core.main.page.home.listener

/**
 * Receives a click inside a home card: the card (moduleType, moduleId, moduleTitle), the clicked
 * content (contentId, jumpUrl, linkType) and, for a game, its id and name.
 */
interface OnCardClickListener {
    fun onCardClick(
        moduleType: Int, moduleId: Int, moduleTitle: String?, contentId: String?, jumpUrl: String?,
        linkType: Int, gameId: String?, gameName: String?
    )
}
