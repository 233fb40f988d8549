/*
 * Loads an image URL as a bitmap with Glide and shows a placeholder, chosen by type, while loading
 * and on failure. loadImage sends the result through a private BitmapTarget. That target sets the
 * ImageView's height to match the bitmap's aspect ratio across the screen width minus 34dp, or
 * fixes the height at 183dp on failure. loadImageWithOptions loads straight into the ImageView
 * with optional RequestOptions and leaves its size alone. The shared INSTANCE holds no state.
 */
package com.dalsalor.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.common.PlaceholderIcons
import app.util.DensityUtil
import kotlin.LazyThreadSafetyMode

/**
 * 加载错误文件显示占位图，并且根据图片的宽高比调整图片的宽高
 */
class GlideErrorLoadEngine {

    companion object {
        /**
         * Built on first access under a lock, so concurrent first callers all get the same
         * instance.
         */
        val INSTANCE: GlideErrorLoadEngine by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GlideErrorLoadEngine()
        }
    }

    fun loadImage(context: Context, imageUrl: String, type: Int, imageView: ImageView) {
        val res = PlaceholderIcons.getPlaceholder(type)
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .placeholder(res)
            .error(res)
            .into(BitmapTarget(context, imageView, res))
    }

    fun loadImageWithOptions(
        context: Context,
        imageUrl: String,
        options: RequestOptions?,
        type: Int,
        imageView: ImageView
    ) {
        val res = PlaceholderIcons.getPlaceholder(type)
        // The placeholder and error set after apply replace any that the given options carried;
        // exactly one of the two branches below runs.
        options?.let {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .placeholder(res)
                .error(res)
                .into(imageView)
        }

        if (options == null) {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .placeholder(res)
                .error(res)
                .into(imageView)
        }
    }

    private class BitmapTarget(
        private val context: Context,
        private val imageView: ImageView,
        private val placeholder: Int
    ) : CustomTarget<Bitmap>() {
        /**
         * Glide's errorDrawable is ignored; the placeholder resource id is shown instead, with a
         * fixed height.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            imageView.layoutParams = imageView.layoutParams.apply {
                height = DensityUtil.dp2px(context,183)
            }
            imageView.setImageResource(placeholder)
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // 计算图片的比例
            val imageRatio = resource.width.toFloat() / resource.height.toFloat()
            // The image fills the screen width less 34dp, and its height is that width divided by
            // the ratio; e.g. 978px available and a 1000x500 bitmap (ratio 2) give a height of
            // 489px.
            val layoutHeight = (DensityUtil.screenWidth(context) - DensityUtil.dp2px(context, 34)) / imageRatio
            imageView.layoutParams = imageView.layoutParams.apply {
                height = layoutHeight.toInt()
            }
            imageView.setImageBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            imageView.setImageDrawable(placeholder)
        }
    }
}
