package com.dalsalor.yiyuan.bean.chart

/**
 * 禁言时长的一个选项：name 为显示的名称，select 表示已选中。
 */
data class MuteTimeBean(
    var name: String = "",
    var select: Boolean = false
)
