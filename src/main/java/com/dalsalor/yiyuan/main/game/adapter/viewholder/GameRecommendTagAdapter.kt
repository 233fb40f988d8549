/*
 * Adapter that turns a list of GameRecommendTagBean into rows. Each row is inflated from
 * ItemGameRecommendTagBinding in the createViewBinding override. The bindItem override then hands
 * each bean to the layout's recommendTag variable, so the layout's binding expressions do all the
 * rendering.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.GameRecommendTagBean
import com.dalsalor.yiyuan.databinding.ItemGameRecommendTagBinding

class GameRecommendTagAdapter(data: ArrayList<GameRecommendTagBean>): MVVMBaseQuickAdapter<GameRecommendTagBean, MVVMBaseViewHolder<ItemGameRecommendTagBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        // The parent is passed so the row's root layout params are resolved against it;
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ItemGameRecommendTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemGameRecommendTagBinding>, item: GameRecommendTagBean) {

        holder.binding.recommendTag = item

    }
}
