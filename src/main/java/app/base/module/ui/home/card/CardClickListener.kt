package app.base.module.ui.home.card

import app.common.module.home.recommend.contract.RecommendCardCallback
import app.core.main.page.home.listener.OnCardClickListener

/**
 * The click listener a home list hands to its cards and their nested lists and pagers. A card
 * reports a click with onCardClick (or onItemClick for a game row of a card), and the list turns it
 * into its own tracking call in trackClick. type tells the cards which list they are in: 1 is the
 * recommend feed, whose video cards open the game when playback ends.
 */
abstract class CardClickListener : OnCardClickListener, RecommendCardCallback {

    open val type: Int = 0

    abstract fun trackClick(
        moduleType: Int, moduleId: Int, moduleTitle: String?, gameId: String?, gameName: String?,
        linkType: Int, jumpUrl: String?, keyWord: String?
    )

    override fun onCardClick(
        moduleType: Int, moduleId: Int, moduleTitle: String?, contentId: String?, jumpUrl: String?,
        linkType: Int, gameId: String?, gameName: String?
    ) {
        trackClick(moduleType, moduleId, moduleTitle, gameId, gameName, linkType, jumpUrl, contentId)
    }

    fun onItemClick(
        moduleType: Int, moduleId: Int, moduleTitle: String?, contentId: String?, jumpUrl: String?,
        linkType: Int, gameId: String?, gameName: String?
    ) {
        onCardClick(moduleType, moduleId, moduleTitle, contentId, jumpUrl, linkType, gameId, gameName)
    }
}
