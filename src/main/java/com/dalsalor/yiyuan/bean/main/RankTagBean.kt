/*
 * Response holder whose defaults give code -1, an empty message and an empty list, so it can be
 * built with no arguments.
 */
package com.dalsalor.yiyuan.bean.main

data class RankTagBean(
        var code: Int = -1,
        var message: String = "",
        var popupWindow: Any = 0,
        var popupWindowType: Int = 0,
        var dataList: MutableList<DataList> = arrayListOf()
) {

    data class DataList(
            var id: Int,
            var name: String,
            var weight: Int
    )
}
