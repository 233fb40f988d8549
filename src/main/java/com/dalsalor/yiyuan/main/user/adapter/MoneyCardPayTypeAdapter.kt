/*
 * Shows payment types as a single-choice list through the MVVMBaseQuickAdapter base. The selected
 * row is tracked by position; a tap marks the tapped row right away and rebinds the row that was
 * selected before it.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPayTypeObj
import com.dalsalor.yiyuan.databinding.ItemMoneyCardPayTpyeBinding

class MoneyCardPayTypeAdapter(
    data: java.util.ArrayList<MoneyCardPayTypeObj>
) : MVVMBaseQuickAdapter<MoneyCardPayTypeObj, MVVMBaseViewHolder<ItemMoneyCardPayTpyeBinding>>(data) {
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    var selectedPosition = 0
        get() = field
    /**
     * Stays at -1 until the first tap.
     */
    var previousPosition = -1

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemMoneyCardPayTpyeBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemMoneyCardPayTpyeBinding>, item: MoneyCardPayTypeObj) {
        holder.binding.icon.setBackgroundResource(item.icon)
        holder.binding.name.text = item.name
        // The row's selected state comes only from comparing its current layout position to
        // selectedPosition, so a rebind always reflects the stored choice.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition

        // Tapping the row that is already selected sets previousPosition to the same position, and
        // the rebind keeps it selected.
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            // Rebind the previously selected item so it shows as deselected
            notifyItemChanged(previousPosition)
        }
    }

    /**
     * Returns the same value as the selectedPosition property.
     */
    fun getCheckedPosition(): Int = selectedPosition
}
