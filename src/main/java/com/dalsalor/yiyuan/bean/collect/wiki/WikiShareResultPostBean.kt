/*
 * Share-result analytics record; share_result holds the outcome as text.
 */
package com.dalsalor.yiyuan.bean.collect.wiki

import com.dalsalor.yiyuan.bean.collect.BaseCollectBean

/**
 * 百科分享结果的埋点：游戏、群、内容 id 与标题、分享结果，以及事件编号。
 */
class WikiShareResultPostBean(
    var game_ID: Int,
    var game_name: String,
    var group_ID: String,
    var group_name: String,
    var link_id: String,
    var title: String,
    var share_result: String,
    event: Int
) : BaseCollectBean() {
    /**
     * event is only a parameter, so this copies it into the inherited field.
     */
    init {
        this.event = event
    }
}
