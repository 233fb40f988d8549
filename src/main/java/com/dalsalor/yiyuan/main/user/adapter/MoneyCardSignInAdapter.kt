/*
 * Binds MoneyCardSignInBean days into sign-in cells. Each cell shows the date, a platform-coin
 * amount and a status label, and its background and label colour follow the status. The page
 * registers a listener with setOnReceiveClickListener and spaces the list with bindRecyclerView.
 * convert sets or clears each cell's click handler on every bind, so the listener only sees the
 * day currently bound to that cell.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardSignInBean
import com.dalsalor.yiyuan.databinding.ItemMoneyCardSignInBinding
import com.yuewan.sfgdt01.R

/**
 * 新省钱卡的签到表，每天一格。只有今天可领取（status 1）的一格可点，点击交给 OnReceiveClickListener。
 */
class MoneyCardSignInAdapter(
    data: java.util.ArrayList<MoneyCardSignInBean>
) : MVVMBaseQuickAdapter<MoneyCardSignInBean, MVVMBaseViewHolder<ItemMoneyCardSignInBinding>>(data) {

    /**
     * Implemented by the page. It receives the whole bean of the tapped claimable day, so it can
     * read that day's fields directly.
     */
    interface OnReceiveClickListener {
        fun onReceiveClick(sign: MoneyCardSignInBean)
    }

    /**
     * Stays null until setOnReceiveClickListener runs. A tap before then is dropped by the safe
     * call.
     */
    private var receiveClickListener: OnReceiveClickListener? = null

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemMoneyCardSignInBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: MVVMBaseViewHolder<ItemMoneyCardSignInBinding>, item: MoneyCardSignInBean) {
        holder.binding.tvSignDate.text = item.receivedDate
        holder.binding.tvSignPtb.text = "平台币x${item.ptbNum}"
        // Status 0 reads expired, 1 reads claim and 2 reads claimed. Any other value, such as 3,
        // falls through to not started.
        holder.binding.tvSignStatus.text = when (item.status) {
            0 -> "已过期"
            1 -> "领取"
            2 -> "已领取"
            else -> "未开始"
        }
        // Only today's claimable day is highlighted and clickable; a recycled row loses the click.
        if (item.status == 1) {
            holder.itemView.setBackgroundResource(R.drawable.bg_round_2_gray52)
            holder.binding.tvSignStatus.setTextColor(Color.parseColor("#FF3CBD87"))
            holder.itemView.setOnClickListener {
                receiveClickListener?.onReceiveClick(item)
            }
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_round_2_gray51)
            holder.binding.tvSignStatus.setTextColor(Color.parseColor("#FF8A8A8F"))
            holder.itemView.setOnClickListener(null)
        }
    }

    fun setOnReceiveClickListener(listener: OnReceiveClickListener) {
        receiveClickListener = listener
    }

    /**
     * Spaces the days of the grid 4dp apart. Call it once per RecyclerView.
     */
    fun bindRecyclerView(recyclerView: RecyclerView) {
        // Converts 4dp to pixels and truncates: at density 2.625 the product is 10.5, stored as
        // 10.
        val gap = (4 * recyclerView.resources.displayMetrics.density).toInt()
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the bottom edge is set. Cells side by side get no gap from this decoration,
                // and the last row also gets space below it.
                outRect.set(0, 0, 0, gap)
            }
        })
    }
}
