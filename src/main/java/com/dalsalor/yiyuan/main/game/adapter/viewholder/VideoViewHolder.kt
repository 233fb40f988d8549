package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBinding

/**
 * A video module of a topic page. The page starts the player of the video that is wholly on
 * screen and stops the others; it finds the holders through their row's tag.
 */
class VideoViewHolder(val binding: ItemVideoTopicBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.tag = this
    }

    /** Sets the module's video (data of a "video" module is its url); it plays only when started. */
    fun bind(videoUrl: String, thumbUrl: String?) {
        if (!thumbUrl.isNullOrEmpty()) {
            binding.videoPlayer.setThumbView(thumbUrl)
        }
        binding.videoPlayer.setUp(videoUrl)
    }
}
