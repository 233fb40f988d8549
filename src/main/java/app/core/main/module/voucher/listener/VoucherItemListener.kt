package app.core.main.module.voucher.listener

/**
 * Taps in a game's voucher list: onVoucherClick opens the voucher, get claims it. Both receive the
 * voucher's id.
 */
interface VoucherItemListener {
    fun onVoucherClick(voucherId: Int)

    fun get(id: Int)
}
