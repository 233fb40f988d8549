/*
 * Shows a ranking list that can load more pages. The first three rows get a gold, silver or bronze
 * medal image, and every later row shows its 1-based rank as a number. The rank comes from the
 * item's index in the adapter data, so it follows the list order as loaded.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.GroupGameBean
import com.dalsalor.yiyuan.databinding.ItemRankGroupBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.yuewan.sfgdt01.R

class RankTagAdapter(data: ArrayList<GroupGameBean>) : MVVMBaseQuickAdapter<GroupGameBean, MVVMBaseViewHolder<ItemRankGroupBinding>>(data), LoadMoreModule {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemRankGroupBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemRankGroupBinding>, item: GroupGameBean) {
        holder.mBinding.groupGame = item
        // The rank is the bean's index in the data, not a value carried by the bean, so reordering
        // the data changes the ranks shown.
        val position: Int = getItemPosition(item)
        when (position) {
            // Both views have their visibility set in every branch. Holders are recycled, so a
            // medal row reused for rank 4 must hide the image again.
            0 -> {
                //第一名展示金牌
                holder.mBinding.numImage.visibility = View.VISIBLE
                holder.mBinding.numText.visibility = View.GONE
                // The medal is applied as the image view's background, not its image source.
                holder.mBinding.numImage.background = ContextCompat.getDrawable(context, R.drawable.class_icon_1)
            }
            1 -> {
                //第二名展示银牌
                holder.mBinding.numImage.visibility = View.VISIBLE
                holder.mBinding.numText.visibility = View.GONE
                holder.mBinding.numImage.background = ContextCompat.getDrawable(context, R.drawable.class_icon_2)
            }
            2 -> {
                //第三名展示铜牌
                holder.mBinding.numImage.visibility = View.VISIBLE
                holder.mBinding.numText.visibility = View.GONE
                holder.mBinding.numImage.background = ContextCompat.getDrawable(context, R.drawable.class_icon_3)
            }
            else -> {
                //其余展示名次数字
                holder.mBinding.numImage.visibility = View.GONE
                holder.mBinding.numText.visibility = View.VISIBLE
            }
        }
        // The number text is set on every row, even when a medal hides it. For example, position 3
        // shows "4".
        holder.mBinding.numText.text = (position + 1).toString()
    }
}
