package com.dalsalor.yiyuan.bean.welfare

/**
 * 福利发放的一个礼包码。
 */
data class GiftCodesBean(
    var giftCode: String = ""
)
