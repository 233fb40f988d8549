package com.dalsalor.yiyuan.main.welfare.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.databinding.ItemWelfareAddImgBinding

/**
 * The screenshots of a welfare application. Each entry of the list is a picture URL, "uploading"
 * for a picture still on its way to the server, or "" for the tile that adds pictures. A picture
 * shows with its remove mark; the add tile shows alone; an uploading picture shows its notice and
 * takes no taps.
 */
class WelfareImgAdapter(private val images: ArrayList<String>) :
    RecyclerView.Adapter<WelfareImgAdapter.ImageHolder>() {

    private var listener: OnImageActionListener? = null

    fun setOnImageActionListener(listener: OnImageActionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(ItemWelfareAddImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val binding = holder.binding
        val image = images[position]
        val isAddTile = image.isEmpty()
        val uploading = image == UPLOADING
        val isPicture = !isAddTile && !uploading
        binding.ivAdd.visibility = if (isAddTile) View.VISIBLE else View.GONE
        binding.tvUploading.visibility = if (uploading) View.VISIBLE else View.GONE
        binding.ivImage.visibility = if (isPicture) View.VISIBLE else View.GONE
        binding.ivDelete.visibility = if (isPicture) View.VISIBLE else View.GONE
        if (isPicture) {
            Glide.with(binding.ivImage).load(image).into(binding.ivImage)
        } else {
            Glide.with(binding.ivImage).clear(binding.ivImage)
        }
        binding.ivAdd.setOnClickListener { listener?.onAddClick() }
        binding.ivImage.setOnClickListener { listener?.onImageClick(holder.adapterPosition) }
        binding.ivDelete.setOnClickListener { listener?.onDeleteClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = images.size

    class ImageHolder(val binding: ItemWelfareAddImgBinding) : RecyclerView.ViewHolder(binding.root)

    /** What the screen does with a tapped picture, the add tile and a picture's remove mark. */
    interface OnImageActionListener {
        fun onImageClick(position: Int)
        fun onAddClick()
        fun onDeleteClick(position: Int)
    }

    companion object {
        const val UPLOADING = "uploading"
    }
}
