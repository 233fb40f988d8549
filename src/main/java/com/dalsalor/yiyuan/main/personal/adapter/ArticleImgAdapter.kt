/*
 * Shows a preview grid of at most three image URLs from one list, marks the third cell with how
 * many images are hidden, and on tap opens the full-screen viewer with the whole list so images
 * past the third stay reachable.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemArticleImgBinding
import com.dalsalor.yiyuan.main.game.activity.ViewBigImageActivity

class ArticleImgAdapter(dataSet: ArrayList<String>) : MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemArticleImgBinding>>(dataSet){

    var imageList: ArrayList<String> = dataSet

    override fun onCreateBinding(viewGroup: ViewGroup): ViewBinding {
        return ItemArticleImgBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

    /**
     * Caps the row count at three: 5 URLs give 3 cells, while 2 URLs fall through to the base
     * count.
     */
    override fun getItemCount(): Int {
        return if (imageList.size>3){
            3
        }else {
            super.getItemCount()
        }
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemArticleImgBinding>, item: String) {
        holder.binding.setUrl(item)
        // Only the last visible cell gets the overlay, and only when images are hidden; with 5
        // URLs the third cell reads "+2".
        if(holder.adapterPosition==2&&imageList.size>3){
            holder.binding.setShowCount(true)
            holder.binding.setCountText("+${imageList.size-3}")
        }
        holder.binding.image.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("selet", 2)
            // The position is read at tap time, not bind time, so it matches where the holder sits
            // now.
            bundle.putInt("code", holder.adapterPosition)
            bundle.putStringArrayList("imageuri", images)
            val intent = Intent(context, ViewBigImageActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    val images: ArrayList<String>
        get() = imageList
}
