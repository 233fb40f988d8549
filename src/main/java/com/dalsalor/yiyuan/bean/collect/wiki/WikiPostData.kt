/*
 * Mutable wiki analytics context; every field starts at 0 or "" until set.
 */
package com.dalsalor.yiyuan.bean.collect.wiki

/**
 * 当前百科埋点的上下文：正在看的游戏、所在的群，以及正在看的百科内容卡片。
 */
class WikiPostData {
    var gameId: Int = 0
    var gameName: String = ""
    var groupId: String = ""
    var groupName: String = ""
    var baikeId: Int = 0
    var baikeTitle: String = ""
}
