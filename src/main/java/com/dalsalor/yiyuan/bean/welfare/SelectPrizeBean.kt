package com.dalsalor.yiyuan.bean.welfare

/**
 * 选奖励列表中的一个奖励：所属的组（welfareContentId）与是否已选中。
 */
data class SelectPrizeBean(
    var prize: String,
    var welfareContentId: Int,
    var isSelected: Boolean
)
