package com.dalsalor.yiyuan.bean.wiki

/**
 * 百科推送里的一条内容：id、文字，点击打开 url。
 */
data class WikiItemBean(
    var id: Int = 0,
    var content: String = "",
    var url: String = ""
)
