/*
 * Shows a grid of images from a list of URI strings. Tapping any image opens ViewBigImageActivity
 * with the whole list and the index that was tapped, so the full-size viewer can page through all
 * of them.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemImgBinding
import com.dalsalor.yiyuan.main.game.activity.ViewBigImageActivity

class GridImgSubAdapter(dataSet: ArrayList<String>) :
    MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemImgBinding>>(dataSet) {

    /**
     * This holds the same list object passed to the constructor, so changes made later to that
     * list show up in what the viewer receives.
     */
    internal var imageUris:ArrayList<String>

    init {
        imageUris = dataSet
    }

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemImgBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemImgBinding>, item: String) {
        holder.mBinding.imageUri = item
        holder.mBinding.imageView.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putInt("selet", 2)
            // The holder's adapter position is read when the tap happens, not when the row is
            // bound, so it is the row's index at click time.
            bundle.putInt("code", holder.adapterPosition)
            bundle.putStringArrayList("imageuri", imageUris)
            val intent = Intent(context, ViewBigImageActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        })
    }
}
