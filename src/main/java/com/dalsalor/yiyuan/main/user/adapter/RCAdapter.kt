/*
 * Binds a fixed list of six recharge amounts to tappable cells and tracks one selected index; the
 * selected cell gets the highlighted background. A tap updates the selection first and then
 * reports the amount in yuan.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yuewan.sfgdt01.R

/**
 * 平台币充值的金额表：每格为元数，显示为"元数×10 平台币"与价格。点击一格即选中它，并把元数交给 onSelect；
 * setSelectPosition(-1) 清除选中（输入金额时）。
 */
class RCAdapter(
    private val activity: Activity,
    private val onSelect: (Int) -> Unit
) : RecyclerView.Adapter<RCAdapter.AmountVH>() {

    /**
     * Amounts in yuan. For example, 6 shows as 60 platform coins priced ¥6.
     */
    private val amounts = listOf(6, 30, 68, 128, 328, 648)
    /**
     * -1 means nothing is selected. No position matches it, so every cell gets the plain
     * background.
     */
    private var selectPosition = -1

    class AmountVH(view: View) : RecyclerView.ViewHolder(view) {
        val tvPtb: TextView = view.findViewById(R.id.tv_ptb)
        val tvPrice: TextView = view.findViewById(R.id.tv_price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountVH {
        return AmountVH(LayoutInflater.from(activity).inflate(R.layout.item_recharge_amount, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AmountVH, position: Int) {
        val yuan = amounts[position]
        holder.tvPtb.text = "${yuan * 10}平台币"
        holder.tvPrice.text = "¥$yuan"
        holder.itemView.setBackgroundResource(
            if (position == selectPosition) R.drawable.bg_round_2_gray52 else R.drawable.bg_round_2_gray51
        )
        holder.itemView.setOnClickListener {
            // Read at tap time instead of using the bind-time position, so the selection follows
            // the cell's current place in the list.
            setSelectPosition(holder.bindingAdapterPosition)
            onSelect(yuan)
        }
    }

    override fun getItemCount(): Int = amounts.size

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectPosition(position: Int) {
        // An unchanged position skips the rebind. A real change rebinds all six cells so the old
        // and new cells swap backgrounds.
        if (selectPosition == position) return
        selectPosition = position
        notifyDataSetChanged()
    }
}
