package com.dalsalor.yiyuan.bean.collect.wiki

import com.dalsalor.yiyuan.bean.collect.BaseCollectBean

/**
 * 在群聊里分享百科内容的埋点：游戏、群、内容 id 与标题。
 */
class WikiSharePostBean(
    var game_ID: Int,
    var game_name: String,
    var group_ID: String,
    var group_name: String,
    var link_id: String,
    var title: String
) : BaseCollectBean()
