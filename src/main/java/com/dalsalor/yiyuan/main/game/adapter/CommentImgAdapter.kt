package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCommentAddImgBinding
import com.yuewan.sfgdt01.R

/**
 * The pictures of a review being written. Each entry of the list is a picture URL, "uploading" for a
 * picture still on its way to the server, or "" for the slot that adds pictures. A picture shows with
 * its remove mark; the add slot shows only the add tile; an uploading picture shows the placeholder
 * and takes no taps.
 */
class CommentImgAdapter(private val images: ArrayList<String>) :
    RecyclerView.Adapter<CommentImgAdapter.ImageHolder>() {

    private var listener: OnImageActionListener? = null

    fun setOnImageActionListener(listener: OnImageActionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(ItemCommentAddImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val binding = holder.binding
        val image = images[position]
        val isAddSlot = image.isEmpty()
        val uploading = image == UPLOADING
        // The binding shows the picture and its remove mark when showAddIcon is set, else the add tile.
        binding.setShowAddIcon(!isAddSlot)
        binding.setImageUrl(if (isAddSlot || uploading) null else image)
        binding.executePendingBindings()
        binding.secondaryIcon.setImageResource(R.drawable.ic_comment_add_image)
        binding.primaryIcon.setImageResource(R.drawable.ic_comment_delete_image)
        if (uploading) {
            binding.primaryIcon.visibility = View.GONE
        }
        binding.secondaryIcon.setOnClickListener {
            listener?.onAddClick()
        }
        binding.roundImage.setOnClickListener {
            if (!uploading) listener?.onImageClick(holder.adapterPosition)
        }
        binding.primaryIcon.setOnClickListener {
            if (!uploading) listener?.onDeleteClick(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = images.size

    class ImageHolder(val binding: ItemCommentAddImgBinding) : RecyclerView.ViewHolder(binding.root)

    /** The type of the row binding's adapterListener variable. */
    interface AdapterListener

    /** What the screen does with a tapped picture, the add slot and a picture's remove mark. */
    interface OnImageActionListener {
        fun onImageClick(position: Int)
        fun onAddClick()
        fun onDeleteClick(position: Int)
    }

    companion object {
        const val UPLOADING = "uploading"
    }
}
