/*
 * Extends BaseResult with a list of point entries, each carrying a message, type and number.
 */
package com.dalsalor.yiyuan.bean.main

import app.data.BaseResult

data class RedPointBean(var dataList: MutableList<PointBean>): BaseResult() {

    data class PointBean (var pointMsg: String, var pointType: Int, var pointNum: Int)

}
