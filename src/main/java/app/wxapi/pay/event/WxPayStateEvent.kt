package app.wxapi.pay.event

/**
 * 微信支付的结果（EventBus 标签 "wx_pay_state"）：errCode 为微信返回的错误码，0 为成功。
 */
class WxPayStateEvent(val errCode: Int) {
    fun isSuccess(): Boolean = errCode == 0
}
