/*
 * Builds a payment popup anchored to the bottom of the screen. It has a list of two payment types
 * and, when asked, a horizontal list of cards; each list has its own adapter. Tapping pay reads
 * the chosen card and the checked payment-type index, dismisses the window, then passes both to
 * the listener. The window most recently built is kept for getPopupWindow.
 */
package app.core.feature.module.user.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPayTypeObj
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.databinding.PopSignInPaymentBinding
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardPayTypeAdapter
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardPurchaseAdapter
import com.yuewan.sfgdt01.R

/**
 * 省钱卡的支付弹窗，从屏幕底部弹出：选择支付方式（0 支付宝、1 微信），需要时也可先选卡，点击支付后交给
 * OnPurchaseListener（支付方式的序号与所选的卡）并关闭。
 */
class MoneyCardPurchasePopup {

    interface OnPurchaseListener {
        fun onPurchase(position: Int, bean: MoneyCardPurchaseBean)
    }

    private var popupWindow: PopupWindow? = null
    private var purchaseListener: OnPurchaseListener? = null

    fun getPopupWindow(): PopupWindow? = popupWindow

    /**
     * The listener is read only when pay is tapped, so it can be set before or after show.
     */
    fun setOnPurchaseListener(listener: OnPurchaseListener) {
        purchaseListener = listener
    }

    /**
     * @param cards 在售的卡
     * @param selectCard 起初选中的卡
     * @param showCards 为 true 时弹窗里列出卡供选择，否则按 selectCard 购买
     */
    fun show(
        activity: Activity,
        parent: View,
        cards: ArrayList<MoneyCardPurchaseBean>,
        selectCard: Int,
        showCards: Boolean
    ) {
        // With no cards, no window is built, and getPopupWindow keeps its earlier value (null on
        // first use).
        if (cards.isEmpty()) return
        val binding = PopSignInPaymentBinding.inflate(LayoutInflater.from(activity))

        // The adapter gets a copy of the list, while the pay handler indexes the original cards.
        // Both hold the same items in the same order, so a selected position names the same card
        // in each.
        val cardAdapter = MoneyCardPurchaseAdapter(ArrayList(cards))
        if (showCards) {
            binding.rvCard.visibility = View.VISIBLE
            binding.rvCard.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvCard.adapter = cardAdapter
            cardAdapter.attachRecyclerView(binding.rvCard)
        }

        val payTypes = arrayListOf(
            MoneyCardPayTypeObj(R.drawable.ic_pay_alipay, "支付宝支付"),
            MoneyCardPayTypeObj(R.drawable.ic_share_wx, "微信支付")
        )
        val payTypeAdapter = MoneyCardPayTypeAdapter(payTypes)
        binding.rvPayType.layoutManager = LinearLayoutManager(activity)
        binding.rvPayType.adapter = payTypeAdapter

        // The window spans the screen width and is focusable (last argument true). A transparent
        // background plus outside-touchable lets a tap outside the popup dismiss it.
        val window = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = true
        popupWindow = window

        binding.ivClose.setOnClickListener { window.dismiss() }
        binding.tvPay.setOnClickListener {
            // An out-of-range index falls back to cards[0], for example selectCard 5 with 3 cards,
            // or a negative selected position. The isEmpty check above guarantees that cards[0]
            // exists.
            val cardIndex = if (showCards) cardAdapter.getSelectedPosition() else selectCard
            val card = cards.getOrNull(cardIndex) ?: cards[0]
            window.dismiss()
            purchaseListener?.onPurchase(payTypeAdapter.getCheckedPosition(), card)
        }

        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }
}
