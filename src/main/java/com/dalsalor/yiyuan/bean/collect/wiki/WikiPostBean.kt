/*
 * Wiki analytics record for a game and group.
 */
package com.dalsalor.yiyuan.bean.collect.wiki

import com.dalsalor.yiyuan.bean.collect.BaseCollectBean

/**
 * 群聊里与百科有关的埋点：游戏、群与事件编号。
 */
class WikiPostBean(
    var game_ID: Int,
    var game_name: String,
    var group_ID: String,
    var group_name: String,
    event: Int
) : BaseCollectBean() {
    /**
     * Copies the event parameter into the inherited field.
     */
    init {
        this.event = event
    }
}
