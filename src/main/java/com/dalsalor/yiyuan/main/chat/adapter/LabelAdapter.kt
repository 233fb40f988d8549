/*
 * Shows label images whose width follows each bitmap's aspect ratio at a fixed height of 16dp.
 * Each bind loads the URL string as a bitmap through Glide into a CustomTarget kept in the image
 * view's tag. The next bind of the same view clears that stored target first. When the bitmap
 * arrives, the view's width is recomputed before the bitmap is set.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.NimItemLabelBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import app.util.DensityUtil

/**
 * Passes null to the base adapter, so the adapter starts with no list of its own.
 */
class LabelAdapter protected constructor() :
    MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<NimItemLabelBinding>>(null) {
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return NimItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<NimItemLabelBinding>, item: String) {
        // A recycled row still holds the target from its previous item; clearing it stops an
        // older, slower load from overwriting this item's label.
        val previous = holder.binding.ivLabel.tag as? CustomTarget<*>
        if (previous != null) Glide.with(context).clear(previous)
        // The new target is kept in the tag so the next bind of this view can find and clear it.
        holder.binding.ivLabel.tag = Glide.with(context).asBitmap().load(item).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Scale the label to a fixed height of 16 while keeping its aspect ratio
                    val imgHeight: Int = Integer.valueOf(
                        resource.height
                    ).toInt()
                    val imgWith: Int = resource.width
                    // Worked example: a bitmap 240 wide and 96 high, with 16dp = 48px at density
                    // 3, gives scale 96 / 48 = 2.0 and a width of 240 / 2.0 = 120px.
                    val scaleHeight: Int = DensityUtil.dp2px(context, 16)
                    val scale = imgHeight.toFloat() / scaleHeight
                    val scaleWith: Int
                    scaleWith = (imgWith / scale).toInt()

                    // Only the width is changed here; the height comes from the layout as it
                    // stands.
                    val mParams: ViewGroup.LayoutParams = holder.binding.ivLabel.layoutParams
                    mParams.width = scaleWith
                    holder.binding.ivLabel.layoutParams = mParams
                    holder.binding.ivLabel.setImageBitmap(resource)
                }

                // The bitmap set on the view is dropped when the request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                    holder.binding.ivLabel.setImageDrawable(placeholder)
                }
            })
    }

}
