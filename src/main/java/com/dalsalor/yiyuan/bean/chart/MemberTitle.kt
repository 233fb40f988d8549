package com.dalsalor.yiyuan.bean.chart

/**
 * 群成员列表里的分组标题：name 为显示的标题，letter 为对应的索引字母。
 */
data class MemberTitle(
    var name: String,
    var letter: String
)
