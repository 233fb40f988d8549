package com.dalsalor.yiyuan.bean.nimHintBean

/**
 * 有人在群里 @ 我时的悬浮提示：群 id、群图标、群名与消息内容（已替换表情）。
 */
data class NimTipsBean(
    var teamId: String,
    var icon: String?,
    var name: String?,
    var content: CharSequence
)
