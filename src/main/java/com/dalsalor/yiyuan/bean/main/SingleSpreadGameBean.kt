/*
 * Extends GameInfoResult.DataBean with promotion fields: two tag texts, an activity flag, an
 * activity URL and a gift icon.
 */
package com.dalsalor.yiyuan.bean.main

import com.dalsalor.yiyuan.bean.details.GameInfoResult

/**
 * 描述: 单条推广游戏bean
 */
data class SingleSpreadGameBean(var gameId: Int = 0,//游戏id
                                var firstTips: String = "",//第一个标签的内容
                                var secondips: String = "",//第二个标签的内容
                                var hasActivity: Int = 0,//有无活动  = 1的时候才显示活动的模块
                                var activityUrl: String = "",//活动的网址url
                                var giftIcon: String = "") : GameInfoResult.DataBean() {

    /**
     * @role 是否展示小标签
     */
    fun showTip(): Boolean {
        // Only the exact value 1 counts, so any other value, including the default 0, returns
        // false.
        return hasActivity == 1
    }
}
