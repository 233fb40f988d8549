package com.dalsalor.yiyuan.bean.game

/**
 * 我玩过的游戏（gamesort/mygamelist 的一条）。gameTimes 为游戏时长（秒），gameRoleData 为在该游戏中的角色。
 * h5Game 为 1 时可通过 h5url 直接进入游戏；wikiStatus 为 1 表示该游戏有百科。
 */
data class MyGameResult(
    val gameIcon: String,
    val gameId: Int,
    val gameName: String,
    val h5Game: Int,
    val h5url: String,
    val wikiStatus: Int,
    val gameTimes: Long,
    val gameRoleData: List<MyGameRoleResult>
) {
    /**
     * The "enter game" entry shows only for H5 games (h5Game 1).
     */
    fun showEntryIcon(h5Game: Int): Boolean = h5Game == 1

    /**
     * The wiki entry shows only for wikiStatus 1.
     */
    fun showWikiVisible(wikiStatus: Int): Boolean = wikiStatus == 1
}
