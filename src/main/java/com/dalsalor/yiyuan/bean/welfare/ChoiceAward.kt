package com.dalsalor.yiyuan.bean.welfare

/**
 * 选择返利列表
 */
data class ChoiceAward (
        var receiveAward: List<String>,
        var welfareContentId: Int
)
