package com.dalsalor.yiyuan.bean.chart

/**
 * 群聊输入栏上方的快捷入口：图标、标题，点击按 linkType、jumpurl、subjectType 跳转（16 为百科）。
 */
data class NimQuickBean(
    var images: String = "",
    var title: String = "",
    var linkType: Int = 0,
    var jumpurl: String = "",
    var subjectType: Int = 0
)
