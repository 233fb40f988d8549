/*
 * Wraps one MoneyCardPurchasePopup created with the object and relays its purchase callback to
 * whichever PurchaseListener was set last.
 */
package lib.core.app.ui.user.popup

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import app.core.feature.module.user.popup.MoneyCardPurchasePopup
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean

/**
 * 省钱卡页头部"立即开通 / 立即续费"的支付弹窗：与购买页的 MoneyCardPurchasePopup 相同，起初选中第一张卡。
 * PurchaseListener 收到支付方式的序号（0 支付宝、1 微信）与所选的卡。
 */
class PurchasePopup {

    interface PurchaseListener {
        fun onCardPurchase(index: Int, purchaseBean: MoneyCardPurchaseBean)
    }

    private val popup = MoneyCardPurchasePopup()
    /**
     * Null until set; a choice made before then is dropped.
     */
    private var purchaseListener: PurchaseListener? = null

    init {
        popup.setOnPurchaseListener(object : MoneyCardPurchasePopup.OnPurchaseListener {
            // The position is passed through unchanged as the payment index.
            override fun onPurchase(position: Int, bean: MoneyCardPurchaseBean) {
                purchaseListener?.onCardPurchase(position, bean)
            }
        })
    }

    fun getPopupWindow(): PopupWindow? = popup.getPopupWindow()

    fun setPurchaseListener(listener: PurchaseListener) {
        purchaseListener = listener
    }

    /**
     * @param showCards 为 true 时弹窗里列出卡供选择
     */
    fun show(activity: Activity, parent: View, cards: ArrayList<MoneyCardPurchaseBean>, showCards: Boolean) {
        // Each show reuses the same inner popup and starts again from selection 0.
        popup.show(activity, parent, cards, 0, showCards)
    }
}
