/*
 * Builds two kinds of row: an ItemVoucherBinding row for each VoucherBase, and a centred TextView
 * built in code for anything else. The view type is chosen per position from the item's class.
 * Binding skips any holder that is not a CommonVH, so the footer text is set once at creation and
 * never rebound.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.main.module.voucher.listener.VoucherItemListener
import app.util.DensityUtil
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.databinding.ItemVoucherBinding
import com.yuewan.sfgdt01.R

/**
 * A game's vouchers. The list holds VoucherBase rows and, last, a footer (any other item), shown
 * as the "no more" line. A tap on a voucher opens it, a tap on its button claims it; both go to the
 * listener with the voucher's id.
 */
class VoucherListAdapter(
    private val activity: Activity,
    private val list: List<Any>,
    private val listener: VoucherItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a VoucherBase, whatever its type, becomes the footer. The list's
        // order alone decides where the footer appears.
        return if (list[position] is VoucherBase) TYPE_VOUCHER else TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_VOUCHER) {
            return CommonVH(ItemVoucherBinding.inflate(LayoutInflater.from(activity), parent, false))
        }
        val footer = TextView(activity).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(44, activity)
            )
            gravity = Gravity.CENTER
            setText(R.string.string_not_more)
            setTextColor(Color.parseColor("#FF8A8A8F"))
            textSize = 13f
        }
        // The anonymous holder carries no binding, which lets onBindViewHolder tell it apart from
        // voucher rows.
        return object : RecyclerView.ViewHolder(footer) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows stop here. For voucher rows the casts hold because getItemViewType gives
        // TYPE_VOUCHER only to VoucherBase items.
        if (holder !is CommonVH<*>) return
        val binding = holder.binding as ItemVoucherBinding
        val voucher = list[position] as VoucherBase
        // Only the amount gets the ¥ prefix. The condition, range and expiry strings are shown
        // exactly as the bean returns them.
        binding.tvMoney.text = "¥" + voucher.minusMoneyString
        binding.tvCondition.text = voucher.arriveMoneyString
        binding.tvName.text = voucher.name
        binding.tvRange.text = voucher.signle()
        binding.tvTime.text = voucher.OutTime()
        // Both handlers pass only the voucher's id, not the bean, and each rebind replaces them
        // with ones for the new row.
        binding.contentLayout.setOnClickListener { listener.onVoucherClick(voucher.id) }
        binding.tvGet.setOnClickListener { listener.get(voucher.id) }
    }

    override fun getItemCount(): Int = list.size

    companion object {
        private const val TYPE_VOUCHER = 0
        private const val TYPE_FOOTER = 1
    }
}
