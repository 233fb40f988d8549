/*
 * Lists money cards for purchase with one selected row, and keeps the selected card's id and type
 * for the caller to read through getCardId and getCardType. The init block seeds those from the
 * starting index, and a tap on a row updates the index, id and type, then rebinds every row to
 * move the highlight. The setters change the stored values without refreshing rows.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.ListUtils
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import com.dalsalor.yiyuan.databinding.ItemGopayCardBinding
import com.yuewan.sfgdt01.R

class MoneyCardListAdapter constructor(
    private val activity: Activity,
    private val cardList: List<MoneyCardBean>,
    private var selectedIndex: Int
) : RecyclerView.Adapter<CommonVH<ItemGopayCardBinding>>() {
    /**
     * These defaults, type 1 and id 0, stay in place when the starting index does not point at a
     * card.
     */
    private var cardType: Int = 1
    private var cardId: Int = 0

    init {
        // The id and type are copied only when safeGet reports the index as found, so an
        // out-of-range index does not throw.
        if(ListUtils.safeGet(cardList, selectedIndex).isFound()) {
            cardId = cardList[selectedIndex].cardId
            cardType = cardList[selectedIndex].cardType
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(vh: CommonVH<ItemGopayCardBinding>, i: Int) {
        with(vh.binding) {
            val item = cardList[i]
            returnPtbText.text = "开通即返${item.returnPtbNum}平台币，每天额外领${item.everydayPtbNum}平台币"
            // The discount price is shown only when discountStock is above 0 and isDiscount is 1;
            // with a stock of 0, or any other isDiscount, the card price is shown.
            priceText.text = if(item.discountStock > 0 && item.isDiscount == 1) item.discountPrice.toString() else item.cardPrice.toString()
            cardValueText.text = "价值${item.cardValue}元"

            // Type 1 cards show the card price struck through next to the price; when isDiscount
            // is 2 the discount layout is hidden and the price text goes back to the card price,
            // overriding the choice made above.
            if(item.cardType == 1) {
                cardBackground.setBackgroundResource(R.drawable.hsfgfgfhfgdhfgd)
                // Assigning flags replaces all the paint's flags with strike-through alone rather
                // than adding to them.
                originalPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                originalPriceText.text = item.cardPrice.toString()
                discountLayout.visibility = View.VISIBLE

                if(item.isDiscount == 2) {
                    discountLayout.visibility = View.GONE
                    priceText.text = item.cardPrice.toString()
                }
            } else {
                cardBackground.setBackgroundResource(R.drawable.cvdhfgdgdfsgdfsg)
                discountLayout.visibility = View.GONE
            }

            // checkIcon and selectedBackground are nullable bindings, so a layout that lacks them
            // skips this step.
            if(selectedIndex == i) {
                checkIcon?.visibility = View.VISIBLE
                selectedBackground?.setBackgroundResource(R.drawable.bg_round_2_gray52)
            } else {
                checkIcon?.visibility = View.GONE
                selectedBackground?.setBackgroundResource(R.drawable.bg_round_2_gray51)
            }

            // The index captured here is the one from this bind; notifyDataSetChanged then rebinds
            // all rows, so the old row loses its check and the new one gains it.
            root.setOnClickListener {
                selectedIndex = i
                cardId = item.cardId
                cardType = item.cardType
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CommonVH<ItemGopayCardBinding> {
        return CommonVH(ItemGopayCardBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    fun getCardType() = cardType
    fun getCardId() = cardId

    /**
     * None of these setters refreshes rows, so a new selected index shows only after the list is
     * rebound.
     */
    fun setCardType(cardType: Int) {
        this.cardType = cardType
    }

    fun setCardId(cardId: Int) {
        this.cardId = cardId
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }
}
