/*
 * Lists game names as plain strings on a BaseResult.
 */
package com.dalsalor.yiyuan.bean.moneycard

import app.data.BaseResult

/**
 * 省钱卡不可用的游戏名单（game/getTtbBlackdata）。
 */
class MoneyCardRuleBean : BaseResult() {
    /**
     * Starts as an empty list rather than null.
     */
    var gameName: List<String> = listOf()
}
