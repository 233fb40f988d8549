package com.dalsalor.yiyuan.bean.wiki

/**
 * 群聊里弹出的百科内容卡片（gameWiki/getGameWikiPopUp）：内容 id 与标题。
 */
data class WikiData(
    var id: Int = 0,
    var title: String = ""
)
