/*
 * Maps adapter positions onto media: when a video URL was given, position 0 is the video row and
 * every later position is screenshot index position − 1, else positions match screenshot indexes.
 * onBindViewHolder chooses by holder type; bindVideo remembers the bound VideoView so release can
 * free it later, and bindImage sizes each cell before loading it. Nothing plays until the cover or
 * play button is tapped.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtil
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.main.game.activity.ViewBigImageActivity
import com.dueeeke.videoplayer.player.VideoView
import com.yuewan.sfgdt01.R

/**
 * The media row of a game page: the game's video first (when it has one), then its screenshots.
 * The video shows its cover until tapped, then plays in place; a screenshot opens the picture viewer
 * on that picture. imglistType 1 means landscape screenshots (wide cells), anything else portrait.
 * Images load through the fragment showing the row, so they stop with it.
 */
class GameInfoImageAdapter(
    private val activity: Activity,
    private val fragment: Fragment,
    private val images: ArrayList<String>,
    private val video: String?,
    private val videoPicture: String?,
    private val imglistType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fixed at construction: a null or empty video adds no row, so the count and the index offset
     * never change later.
     */
    private val hasVideo = !video.isNullOrEmpty()
    private var videoView: VideoView<*>? = null

    /**
     * Example: with a video and 3 screenshots the count is 4; position 0 is the video, positions 1
     * to 3 are screenshots 0 to 2.
     */
    override fun getItemViewType(position: Int): Int = if (hasVideo && position == 0) TYPE_VIDEO else TYPE_IMAGE

    override fun getItemCount(): Int = images.size + if (hasVideo) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return if (viewType == TYPE_VIDEO) {
            VideoHolder(inflater.inflate(R.layout.item_game_info_video, parent, false))
        } else {
            ImageHolder(inflater.inflate(R.layout.item_game_info_image, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoHolder) {
            bindVideo(holder)
        } else if (holder is ImageHolder) {
            // Removes the video row from the offset, so position 2 with a video reads images[1].
            bindImage(holder, position - if (hasVideo) 1 else 0)
        }
    }

    private fun bindVideo(holder: VideoHolder) {
        // Only the last bound video holder is kept, and release frees only that one.
        videoView = holder.videoView
        Glide.with(fragment).load(videoPicture).placeholder(R.drawable.ic_loading_placeholder).into(holder.cover)
        holder.play.setOnClickListener { startVideo(holder) }
        holder.cover.setOnClickListener { startVideo(holder) }
    }

    /**
     * Hides the cover and button so the VideoView beneath shows; the URL is set only here, so the
     * video loads only after a tap.
     */
    private fun startVideo(holder: VideoHolder) {
        holder.cover.visibility = View.GONE
        holder.play.visibility = View.GONE
        holder.videoView.setUrl(video)
        holder.videoView.start()
    }

    private fun bindImage(holder: ImageHolder, index: Int) {
        val params = holder.image.layoutParams
        // Cell sizes are dp converted to px: 240 by 135 for landscape, 120 by 213 otherwise.
        if (imglistType == 1) {
            params.width = DensityUtil.dp2px(activity, 240)
            params.height = DensityUtil.dp2px(activity, 135)
        } else {
            params.width = DensityUtil.dp2px(activity, 120)
            params.height = DensityUtil.dp2px(activity, 213)
        }
        // Reassigning layoutParams makes the view lay out with the new size.
        holder.image.layoutParams = params
        Glide.with(fragment).load(images[index]).placeholder(R.drawable.ic_loading_placeholder).into(holder.image)
        holder.image.setOnClickListener {
            val bundle = Bundle()
            // The viewer gets "code" as the tapped screenshot's index and "imageuri" as the full
            // screenshot list, which never includes the video.
            bundle.putInt("selet", 2)
            bundle.putInt("code", index)
            bundle.putStringArrayList("imageuri", images)
            activity.startActivity(Intent(activity, ViewBigImageActivity::class.java).putExtras(bundle))
        }
    }

    /** Stops and frees the video; called when the page goes away. */
    fun release() {
        videoView?.release()
        videoView = null
    }

    class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoView: VideoView<*> = itemView.findViewById(R.id.video_view)
        val cover: ImageView = itemView.findViewById(R.id.video_cover)
        val play: ImageView = itemView.findViewById(R.id.video_play)
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.screenshot)
    }

    companion object {
        private const val TYPE_VIDEO = 1
        private const val TYPE_IMAGE = 2
    }
}
