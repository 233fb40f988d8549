/*
 * Gives the picture selector Glide-based image loading through its ImageEngine interface, as one
 * lazily made instance returned by both getInstance and create. Plain loads go straight into the
 * view. Folder and grid thumbnails are decoded at fixed sizes and centre-cropped. The preview
 * loads a bitmap into a custom target so it can drive the selector's loading indicator.
 */
package app.core.util.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 图片选择器的图片加载（Glide）
 */
class PictureEngine private constructor() : ImageEngine {

    companion object {
        /**
         * SYNCHRONIZED makes the instance only once, even if two threads ask for it first at the
         * same moment.
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PictureEngine() }

        fun getInstance(): PictureEngine = INSTANCE

        fun create(): PictureEngine = INSTANCE
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The preview: the picture goes into imageView (the long-image view is not used), with the
     * loading shown until it is ready or failed.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // The long-image view is hidden and the plain one shown, so every picture, long or not,
        // appears in imageView.
        longImageView?.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        callback?.onShowLoading()
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                imageView.setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            // Glide calls this when the request is cleared, so the view stops showing a bitmap it
            // no longer owns.
            override fun onLoadCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded at 180 by 180 pixels; grid cells below use 200 by 200.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
