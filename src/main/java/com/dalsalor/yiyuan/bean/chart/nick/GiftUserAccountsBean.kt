/*
 * Account list response; dataList starts empty rather than null when unset.
 */
package com.dalsalor.yiyuan.bean.chart.nick

import app.data.BaseResult

/**
 * 领礼包可用的游戏帐号（gift/getGiftUserAccounts）。
 */
class GiftUserAccountsBean<T> : BaseResult() {
    var dataList: List<T> = listOf()
}
