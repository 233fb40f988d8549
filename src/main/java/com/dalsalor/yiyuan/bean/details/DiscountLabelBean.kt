package com.dalsalor.yiyuan.bean.details

/**
 * 折扣角标。discountRatio 为折扣（如 0.1 表示 0.1 折），isRedBg 为 true 时用红底白字，否则白底红字；
 * isProtect 为 true 时显示价保样式。
 */
class DiscountLabelBean(
    var discountRatio: Float,
    var isRedBg: Boolean,
    var isProtect: Boolean
) {

    /**
     * The ratio followed by "折", without trailing zeros: 0.1 gives "0.1折", 1.0 gives "1折".
     */
    val discountStr: String
        get() = discountRatio.toBigDecimal().stripTrailingZeros().toPlainString() + "折"

    companion object {
        /**
         * A label without the price-protection style.
         */
        fun getDefaultLabelBean(discountRatio: Float, isRedBg: Boolean): DiscountLabelBean {
            return DiscountLabelBean(discountRatio, isRedBg, false)
        }
    }
}
