package com.dalsalor.yiyuan.bean.welfare

/**
 * 可选奖励的一组：从 choiceAward 中选 choiceNum 个；selectedPrize 为已选的个数。
 */
data class ContentDataListBean(
    var welfareContentId: Int = 0,
    var choiceNum: Int = 0,
    var choiceAward: List<String> = listOf(),
    var selectedPrize: Int = 0
)
