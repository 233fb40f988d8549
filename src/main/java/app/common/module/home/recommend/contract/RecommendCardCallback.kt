package app.common.module.home.recommend.contract

/**
 * What a home card's pager pages report a click to; the arguments are those of
 * OnCardClickListener.onCardClick.
 */
interface RecommendCardCallback {
    fun onCardClick(
        moduleType: Int, moduleId: Int, moduleTitle: String?, contentId: String?, jumpUrl: String?,
        linkType: Int, gameId: String?, gameName: String?
    )
}
