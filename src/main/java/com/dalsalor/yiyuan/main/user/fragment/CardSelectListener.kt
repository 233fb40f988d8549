/*
 * Reports each card selection in the purchase list to EventTracker, passing the card's name with
 * the flag false.
 */
package com.dalsalor.yiyuan.main.user.fragment

import app.common.EventTracker
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardPurchaseAdapter

class CardSelectListener : MoneyCardPurchaseAdapter.OnCardSelectListener {
    override fun onCardSelected(bean: MoneyCardPurchaseBean) {
        EventTracker.trackNewCardTypeClick(bean.cardName,false)
    }
}
