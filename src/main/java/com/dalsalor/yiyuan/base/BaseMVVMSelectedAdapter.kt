/*
 * Adds a single selection to the binding adapter. A click runs the base item click, then moves
 * selectedPosition and redraws the old and the new row. Rebinding a row marks its itemView
 * selected or not and reports the result to the listener. Positions kept here are data indices,
 * and adapter positions are turned into them by subtracting headerLayoutCount.
 */
package com.dalsalor.yiyuan.base

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * MVVMBaseQuickAdapter with one selected item. A click on an item selects it and reports it to the
 * selected listener (after the adapter's item click listener), a long click is reported too; each bound item's view is marked selected or
 * not, and the listener hears of it through onOrderTypeItemChanged.
 */
abstract class BaseMVVMSelectedAdapter<T, VH : MVVMBaseViewHolder<*>>(data: MutableList<T>?) :
    MVVMBaseQuickAdapter<T, VH>(data) {

    interface OnItemSelectedListener<T> {
        fun onOrderTypeSelected(view: View?, data: T, position: Int)

        fun onOrderTypeItemChanged(baseViewHolder: BaseViewHolder?, data: T, isSelected: Boolean)

        fun onOrderTypeLongClick(v: View?, data: T, position: Int)

        fun onOrderTypeHold(v: View?, data: T, position: Int)
    }

    /**
     * -1 means nothing is selected, because a value outside data.indices never matches a bound
     * row.
     */
    private var selectedPosition = -1

    private var selectedListener: OnItemSelectedListener<T>? = null

    fun setSelectedListener(listener: OnItemSelectedListener<T>?) {
        selectedListener = listener
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        // Only rows inside the data are redrawn. For example, with one header, moving from 2 to 5
        // redraws adapter rows 3 and 6, and setting -1 redraws only the old row.
        if (old in data.indices) notifyItemChanged(old + headerLayoutCount)
        if (position in data.indices) notifyItemChanged(position + headerLayoutCount)
    }

    override fun bindViewClickListener(viewHolder: VH, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        // This replaces the base adapter's item click listener, so clicks go through the
        // overridden setOnItemClick below. A holder that isn't bound has bindingAdapterPosition
        // -1, which falls outside data.indices, so the click is ignored.
        viewHolder.itemView.setOnClickListener { view ->
            val position = viewHolder.bindingAdapterPosition - headerLayoutCount
            if (position in data.indices) setOnItemClick(view, position)
        }
        viewHolder.itemView.setOnLongClickListener { view ->
            val position = viewHolder.bindingAdapterPosition - headerLayoutCount
            // Out of range the long click returns false and is not consumed.
            position in data.indices && setOnItemLongClick(view, position)
        }
    }

    override fun setOnItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
        setSelectedPosition(position)
        selectedListener?.onOrderTypeSelected(v, data[position], position)
    }

    override fun setOnItemLongClick(v: View, position: Int): Boolean {
        val handled = super.setOnItemLongClick(v, position)
        val listener = selectedListener ?: return handled
        listener.onOrderTypeLongClick(v, data[position], position)
        // When a listener is set, the long click is always consumed, even if the base listener
        // didn't handle it.
        return true
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        super.onBindViewHolder(holder, position)
        val dataPosition = position - headerLayoutCount
        // Header and footer rows fall outside data.indices, so they get no selection state.
        if (dataPosition !in data.indices) return
        val selected = dataPosition == selectedPosition
        holder.itemView.isSelected = selected
        // This is called on every bind, not only on a change, so scrolling a row back into view
        // reports its state again.
        selectedListener?.onOrderTypeItemChanged(holder, data[dataPosition], selected)
    }
}
