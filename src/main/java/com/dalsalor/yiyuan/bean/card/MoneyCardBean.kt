package com.dalsalor.yiyuan.bean.card

/**
 * 一种可购买的省钱卡：cardType 1 周卡、2 月卡；开通即返 returnPtbNum 平台币，每天再领 everydayPtbNum。
 * isDiscount 为 1 且 discountStock 大于 0 时按 discountPrice 出售，否则按 cardPrice。
 */
data class MoneyCardBean(
    var cardId: Int = 0,
    var cardType: Int = 0,
    var cardPrice: String = "",
    var discountPrice: String = "",
    var isDiscount: Int = 0,
    var discountStock: Int = 0,
    var cardValue: String = "",
    var returnPtbNum: Int = 0,
    var everydayPtbNum: Int = 0
)
