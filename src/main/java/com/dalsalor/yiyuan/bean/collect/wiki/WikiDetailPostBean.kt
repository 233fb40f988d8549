/*
 * Wiki detail analytics record whose event comes through the constructor.
 */
package com.dalsalor.yiyuan.bean.collect.wiki

import com.dalsalor.yiyuan.bean.collect.BaseCollectBean

/**
 * 百科详情页的埋点（如分享）：游戏、内容 id 与标题，以及事件编号。
 */
class WikiDetailPostBean(
    var game_ID: Int,
    var game_name: String,
    var link_id: String,
    var title: String,
    event: Int
) : BaseCollectBean() {
    /**
     * Without this, the inherited event would stay 0.
     */
    init {
        this.event = event
    }
}
