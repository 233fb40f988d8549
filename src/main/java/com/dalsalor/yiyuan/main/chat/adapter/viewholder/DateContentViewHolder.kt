/*
 * Row holder for a media grid cell. It loads an image URL into the bound ImageView with Glide, and
 * a tap opens the full-screen group image screen for that message.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimMediaItemContentBinding
import com.dalsalor.yiyuan.main.chat.activity.NimGroupBigImageActivity
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.msg.model.IMMessage

class DateContentViewHolder(val binding: NimMediaItemContentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun loadImage(imageUrl: String?,message: IMMessage,context: Activity){
        Glide.with(context)
            .load(imageUrl)
            .into(binding.imageView)
        // The listener is replaced on every bind, so a recycled cell always opens the message it
        // was last bound to.
        binding.imageView.setOnClickListener {
            NimGroupBigImageActivity.start(context, message)
        }
    }
}
