package com.dalsalor.yiyuan.bean.moneycard

import androidx.annotation.DrawableRes

/**
 * 一种支付方式：图标与名称。
 */
data class MoneyCardPayTypeObj(
    @DrawableRes var icon: Int,
    var name: String
)
