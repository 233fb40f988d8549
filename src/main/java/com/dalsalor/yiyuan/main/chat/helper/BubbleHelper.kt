/*
 * Puts a user's decorated bubble image, loaded through Glide from a URL, behind a message view.
 * The default drawable shows while the image loads, when there is no URL, when loading fails, and
 * when Glide clears the loaded image.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 聊天气泡：把用户装扮的气泡图片设为消息内容的背景，取不到时用默认气泡。
 */
object BubbleHelper {

    fun setBubble(view: View, url: String?, defaultDrawable: Drawable?) {
        // The default goes on first, so a reused view never keeps an earlier message's bubble
        // while the new image loads.
        view.background = defaultDrawable
        if (url.isNullOrEmpty()) return
        Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.background = defaultDrawable
            }

            // Glide clears the resource when this view's request is replaced or cleared, so the
            // view must stop drawing it.
            override fun onResourceCleared(placeholder: Drawable?) {
                view.background = defaultDrawable
            }
        })
    }
}
