package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView
import com.yuewan.sfgdt01.R

/**
 * 半屏活动(视频): the activity's title bar over its video. The list starts and stops the player
 * (getPlayerView) as the row crosses the play line, and handles the tap on the card.
 */
class HalfActiveVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val background: ImageView = view.findViewById(R.id.iv_bg)
    private val titleLayout: View = view.findViewById(R.id.rl_title)
    private val titleView: TextView = view.findViewById(R.id.tv_title)
    private val playerView: DkPlayerView = view.findViewById(R.id.dkVideo)

    fun getPlayerView(): DkPlayerView = playerView

    fun bindData(data: RecommendResultBean) {
        titleView.text = data.title
        titleLayout.visibility = if (data.showTitle()) View.VISIBLE else View.GONE
        Glide.with(itemView.context).load(data.pic).into(background)
        playerView.setThumbView(data.pic ?: "")
        playerView.setUpAndStart(data.videoPath ?: "", false)
    }
}
