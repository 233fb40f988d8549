/*
 * Fills a chat message row's content area with an image thumbnail, reusing the image layout
 * already in the container or inflating it once. The thumbnail URL comes from the message's
 * ImageAttachment and is loaded by Glide with a placeholder. A tap opens the large-image screen,
 * and taps are debounced by 500 ms through lastClickTime.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.NimImgItemBinding
import com.dalsalor.yiyuan.main.chat.activity.NimViewBigImageActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

class ImgViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {

    /**
     * Time in ms of the last accepted tap; the starting value of 0 lets the first tap through.
     */
    private var lastClickTime: Long = 0
    private lateinit var imgItem: ImageView

    override fun bindContent(msg: IMMessage, context: Context) {
        val parent = getContentContainer() ?: return
        parent.setPadding(0,0,0,0)

        // A recycled holder keeps its inflated image item as the container's first child, so it is
        // looked up instead of inflated again.
        if (parent.childCount > 0) {
            imgItem = parent.getChildAt(0).findViewById(R.id.image)
        } else {
            imgItem =
                NimImgItemBinding.inflate(LayoutInflater.from(context), parent, true)
                    .image
        }

        (msg.attachment as? ImageAttachment)?.let { attachment ->
            val url = attachment.thumbUrl
            Glide.with(imgItem)
                .load(url)
                .placeholder(com.yuewan.sfgdt01.R.drawable.ic_loading_placeholder)
                .into(imgItem)
            // The click is wired only for an Activity context and while no logout has been
            // requested, because onImageClick casts the context to Activity.
            if (context is Activity && NimManager.INSTANCE.isLogoutNotRequested()) {
                imgItem.setOnClickListener {
                    onImageClick(context, msg)
                }
            }
        }
    }

    private fun onImageClick(context: Context, msg: IMMessage) {
        val currentTime = System.currentTimeMillis()
        // For taps at 1000 ms and 1400 ms, the second is ignored because 400 is not over 500; a
        // tap at 1600 ms would open the screen.
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime
            NimViewBigImageActivity.start(context as Activity, msg)
        }
    }
}
