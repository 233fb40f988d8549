/*
 * Binds each VIP level by position, showing its level and condition as text. The list is used as
 * passed, so the caller must notify after changing it.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.ItemNewVipBinding

/**
 * The VIP levels of a game: each row shows the level and what it takes; the last row has no divider.
 */
class NewVipAdapter(
    private val activity: Activity,
    private val list: List<GameInfoResult.DataBean.VipListBean>
) : RecyclerView.Adapter<CommonVH<ItemNewVipBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemNewVipBinding> =
        CommonVH(ItemNewVipBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: CommonVH<ItemNewVipBinding>, position: Int) {
        val bean = list[position]
        holder.binding.nameText.text = bean.level
        holder.binding.moneyText.text = bean.condition
        // VISIBLE is set on every other row because a recycled holder may still carry GONE from
        // the last row; with 4 levels only position 3 hides it.
        holder.binding.lineView.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int = list.size
}
