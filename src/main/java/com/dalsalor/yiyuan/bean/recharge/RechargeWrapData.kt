package com.dalsalor.yiyuan.bean.recharge

/**
 * 下单结果及所选的支付方式：payType 1 支付宝、2 微信。
 */
data class RechargeWrapData(
    var payType: Int,
    var data: RechargeData
)
