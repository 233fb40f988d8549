/*
 * Shows one activity card in the home list: the card's title text and its picture. The picture is
 * loaded with Glide into the iv_bg image, using the request options the caller passes in; the
 * caller's click handling is not part of this holder.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemRecommendActiveCardBinding
import com.yuewan.sfgdt01.R

/**
 * 活动卡片组件: the card's picture and title. The list handles the tap on the card.
 */
class ActiveCardViewHolder(private val binding: ItemRecommendActiveCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Looked up from binding.root by id, not taken from a binding field.
     */
    private val background: ImageView = binding.root.findViewById(R.id.iv_bg)

    fun bindData(data: RecommendResultBean, options: RequestOptions) {
        binding.title.text = data.title
        // The same placeholder image is shown while the picture loads and again if the load fails.
        Glide.with(itemView.context)
            .load(data.pic)
            .apply(options)
            .placeholder(R.drawable.ic_home_load_placeholder_image)
            .error(R.drawable.ic_home_load_placeholder_image)
            .into(background)
    }
}
