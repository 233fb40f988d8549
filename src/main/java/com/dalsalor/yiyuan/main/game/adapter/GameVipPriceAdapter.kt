/*
 * Gives the game VIP price rows a background and text colors that depend on where the row sits in
 * the list. The row's bean is bound first, and then applyItemStyle chooses both from the item's
 * index and the total item count.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean.VipListBean
import com.dalsalor.yiyuan.databinding.ItemVipPriceBinding
import com.yuewan.sfgdt01.R

class GameVipPriceAdapter(data: ArrayList<VipListBean>) : MVVMBaseQuickAdapter<VipListBean, MVVMBaseViewHolder<ItemVipPriceBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemVipPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemVipPriceBinding>, item: VipListBean) {
        holder.mBinding.item = item
        applyItemStyle(item, holder)
    }



    //设置item样式
    fun applyItemStyle(bean: VipListBean, holder: MVVMBaseViewHolder<ItemVipPriceBinding>) {
        // The position is looked up from the bean itself, not taken from the holder, so the
        // styling depends only on the item's place in the data.
        val position: Int = getItemPosition(bean)
        holder.mBinding.isFirst = position == 0
        //是否偶数
        val isDouble = itemCount % 2 == 0
        // This is the fallback drawable for middle rows whose index parity differs from the
        // count's parity. With 5 rows, rows 2 uses it and rows 1 and 3 get the normal one. With 4
        // rows, row 1 uses it and row 2 gets the normal one.
        var resId: Int = R.drawable.bg_item_vip_selected
        //设置背景样式
        if (position == 0) {
            //第一条数据
            resId = R.drawable.bg_item_vip_top
        } else if (position == itemCount - 1) {
            //最后一条
            resId = R.drawable.bg_item_vip_bottom
        } else if (position % 2 == 0 == isDouble) {
            //索引奇偶与总数奇偶相同时使用普通背景
            resId = R.drawable.bg_item_vip_normal
        }
        //设置字体颜色
        if (position == 0) {
            //第一条数据
            setTextColors(holder, R.color.color_FF703C0F, R.color.color_FF703C0F)
        } else {
            // Every row except the first gets different name and price colors, while the first row
            // uses one color for both. Both branches set the colors on every bind, so a recycled
            // holder never keeps the first row's color.
            setTextColors(holder, R.color.color_FF333333, R.color.color_FF666666)
        }

        holder.mBinding.rootLayout.background = ContextCompat.getDrawable(holder.mBinding.rootLayout.context, resId)
    }


    fun setTextColors(holder: MVVMBaseViewHolder<ItemVipPriceBinding>, @ColorRes nameColorRes: Int, @ColorRes priceColorRes: Int) {
        holder.mBinding.nameText.setTextColor(ContextCompat.getColor(holder.mBinding.root.context, nameColorRes))
        holder.mBinding.priceText.setTextColor(ContextCompat.getColor(holder.mBinding.root.context, priceColorRes))
    }
}
