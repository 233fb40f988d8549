package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.bean.details.TabBean

/**
 * 我关注的游戏（gamesort/getfollowgamelist 的一条）。wikiStatus 为 1 表示该游戏有百科。
 */
data class MyFollowGamesResult(
    val categoryName: String,
    val gameIcon: String,
    val gameId: Int,
    val gameName: String,
    val gameTagList: List<TabBean>,
    val score: Double,
    val wikiStatus: Int
) {
    /**
     * The wiki entry shows only for wikiStatus 1.
     */
    fun showWikiVisible(wikiStatus: Int): Boolean = wikiStatus == 1
}
