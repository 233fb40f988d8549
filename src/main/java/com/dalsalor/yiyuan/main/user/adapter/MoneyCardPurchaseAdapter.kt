/*
 * Tracks one chosen card by position. selectedPosition starts at 0, and convert gives a row the
 * selected background when its layout position matches. A click stores the row's position, rebinds
 * every row with notifyDataSetChanged so the old choice loses its highlight, and then tells the
 * listener. attachRecyclerView adds the spacing decoration.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.databinding.ItemMoneyCardPurchasePriceBinding
import com.yuewan.sfgdt01.R

/**
 * 省钱卡购买页上在售的卡，横向排开。第一张卡起初选中；点击一张卡即选中它，并告诉 OnCardSelectListener。
 */
class MoneyCardPurchaseAdapter(
    data: java.util.ArrayList<MoneyCardPurchaseBean>
) : MVVMBaseQuickAdapter<MoneyCardPurchaseBean, MVVMBaseViewHolder<ItemMoneyCardPurchasePriceBinding>>(data) {

    interface OnCardSelectListener {
        fun onCardSelected(bean: MoneyCardPurchaseBean)
    }

    /**
     * An index, not an item, so if the data changes the highlight stays on whatever card is now at
     * that index.
     */
    private var selectedPosition = 0
    private var cardSelectListener: OnCardSelectListener? = null

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemMoneyCardPurchasePriceBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: MVVMBaseViewHolder<ItemMoneyCardPurchasePriceBinding>, item: MoneyCardPurchaseBean) {
        // The click reads layoutPosition again, not this value, so a row that moved since binding
        // stores where it is now.
        val position = holder.layoutPosition
        holder.binding.tvCardName.text = item.cardName
        holder.binding.tvCardPrice.text = "¥${item.cardPrice}"
        holder.itemView.setBackgroundResource(
            if (position == selectedPosition) R.drawable.bg_round_2_gray52 else R.drawable.bg_round_2_gray51
        )
        holder.itemView.setOnClickListener {
            selectedPosition = holder.layoutPosition
            notifyDataSetChanged()
            // The listener is told after the highlight is updated, and only when one is set.
            cardSelectListener?.onCardSelected(item)
        }
    }

    /**
     * Callers use this for the chosen card. It stays 0 until a click, even when the list is empty.
     */
    fun getSelectedPosition(): Int = selectedPosition

    fun setOnCardSelectListener(listener: OnCardSelectListener) {
        cardSelectListener = listener
    }

    /**
     * Spaces the cards of the list 10dp apart. Call it once per RecyclerView.
     */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        // 10dp in pixels, for example 30px at density 3.0.
        val gap = (10 * recyclerView.resources.displayMetrics.density).toInt()
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only items after the first get a left offset, so the first card sits flush and
                // each following card is 10dp from the one before.
                if (parent.getChildAdapterPosition(view) > 0) outRect.left = gap
            }
        })
    }
}
