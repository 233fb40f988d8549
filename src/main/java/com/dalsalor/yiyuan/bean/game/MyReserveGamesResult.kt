/*
 * Immutable data holder for one game entry with its category, download URL, icon, score, tag lists
 * and online and open-server fields; it has no behaviour beyond data-class equality and copying.
 */
package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.bean.details.TabBean

data class MyReserveGamesResult(
    val categoryName: String,
    val categoryid: Int,
    val discount: Int,
    val exchange: String,
    val gameDownUrl: String,
    val gameIcon: String,
    val gameId: Int,
    val gameName: String,
    val gameTagList: List<TabBean>,
    val isBtGame: Int,
    val onlineStatus: Int,
    val openServerFirst: Int,
    val openServerTimeStr: String,
    val score: Double,
    val shortdesc: String,
    val tagList: List<Any>,
    val vipTag: String
)
