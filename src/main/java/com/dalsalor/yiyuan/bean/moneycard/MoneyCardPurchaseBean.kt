package com.dalsalor.yiyuan.bean.moneycard

/**
 * 新省钱卡页面上可购买的一种卡。
 */
data class MoneyCardPurchaseBean(
    var cardId: Int = 0,
    var cardName: String = ""
)
