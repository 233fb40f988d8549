/*
 * Shows a half-screen activity card: a picture loaded with Glide under a title bar. The title bar
 * is hidden when data.showTitle() is false. A placeholder image covers both the load and a failed
 * load.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.yuewan.sfgdt01.R

/**
 * 半屏活动: the activity's picture with its title bar (hidden without a title). The list handles
 * the tap on the card.
 */
class HalfActiveViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The picture, loaded by Glide in bindData.
     */
    private val background: ImageView = view.findViewById(R.id.iv_bg)
    /**
     * The title bar as a whole, so hiding it also removes its background.
     */
    private val titleLayout: View = view.findViewById(R.id.rl_title)
    private val titleView: TextView = view.findViewById(R.id.tv_title)

    fun bindData(data: RecommendResultBean) {
        titleView.text = data.title
        // Here the whole title bar is hidden, not only the text, unlike the game-list card.
        titleLayout.visibility = if (data.showTitle()) View.VISIBLE else View.GONE
        Glide.with(itemView.context)
            .load(data.pic)
            .placeholder(R.drawable.ic_home_load_placeholder_image)
            .error(R.drawable.ic_home_load_placeholder_image)
            .into(background)
    }
}
