package com.dalsalor.yiyuan.bean.init

/**
 * 福利中心入口的图标（welfare/geticon）：图标地址、点击打开的地址与更新时间。图标为空时隐藏入口。
 */
data class WelfareIconBean(
    var icon: String,
    var url: String,
    var time: Long
)
