package com.dalsalor.yiyuan.bean.chart

/**
 * 群问答中一条问题（messageId）的回答次数。
 */
data class AnswerCountBean(
    var messageId: String = "",
    var answerCount: Int = 0
)
