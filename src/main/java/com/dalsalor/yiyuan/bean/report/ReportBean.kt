package com.dalsalor.yiyuan.bean.report

/**
 * 一次举报：被举报的用户 id、被举报内容的类型（sourceType，1 为评论）与内容 id。
 */
data class ReportBean(
    var beWhistleBlowingUserid: String,
    var sourceType: Int,
    var sourceId: String
)
