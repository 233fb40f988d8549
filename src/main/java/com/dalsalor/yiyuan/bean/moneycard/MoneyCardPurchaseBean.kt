package com.dalsalor.yiyuan.bean.moneycard

import java.io.Serializable

/**
 * 新省钱卡页面上可购买的一种卡：名称与售价（元）。
 */
data class MoneyCardPurchaseBean(
    var cardId: Int = 0,
    var cardName: String = "",
    var cardPrice: String = ""
) : Serializable
