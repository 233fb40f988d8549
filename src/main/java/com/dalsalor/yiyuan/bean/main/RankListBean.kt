/*
 * Paged game ranking response: RankListBean holds status fields and a DataPage, whose result list
 * has one Result per ranked game.
 */
package com.dalsalor.yiyuan.bean.main

import com.dalsalor.yiyuan.bean.details.TabBean

/**
 * Every field has a default of -1 or empty, so an unfilled response has no results and -1 paging
 * counts.
 */
data class RankListBean(
    var code: Int = -1,
    var dataPage: DataPage = DataPage(totalPages = -1, pageNo = -1, pageSize = -1, firstResult = -1, totalCount = -1, result = arrayListOf()),
    var message: String = "",
    var popupWindow: Any = -1,
    var popupWindowType: Int = -1,
) {
    /**
     * Only firstResult has a default; the other paging fields must be given.
     */
    data class DataPage(
        var firstResult: Int = -1,
        var pageNo: Int,
        var pageSize: Int,
        var totalCount: Int,
        var totalPages: Int,
        var result: List<Result>
    ) {
        /**
         * No field has a default, so each must be supplied.
         */
        data class Result(
            var gameId: Int,
            var gameName: String,
            var gameTag: String,
            var iconUrl: String,
            var isFirst: Int,
            var keyPoint: String,
            var score: Double,
            var serviceTime: String,
            var shortDesc: String,
            var position: Int,
            var gameDiscountRatio: Float,
            var gameTagList: List<TabBean>
        )
    }
}
