/*
 * Feeds a media gallery list that mixes date header rows with image thumbnail rows. Each
 * MediaItem's isDate flag picks the view type, and onCreateViewHolder and onBindViewHolder both
 * branch on that type. Header rows format MediaItem.time as a date string. Content rows pass a
 * thumbnail URL, or the full URL if no thumbnail exists, to the content holder. addImageDecoration
 * is called separately on the host RecyclerView.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.NimMediaItemContentBinding
import com.dalsalor.yiyuan.databinding.NimMediaItemDateBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.DateContentViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.DateTitleViewHolder
import com.dalsalor.yiyuan.main.home.view.NimImageListDecoration
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

import app.util.TimeUtils

class MediaAdapter(val context: Activity, val mediaItems: List<MediaItem>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * RecyclerView keeps every decoration added, so calling this more than once on the same view
     * stacks copies.
     */
    fun addImageDecoration(recyclerView: RecyclerView) {
        val itemCount = 3
        recyclerView.addItemDecoration(NimImageListDecoration(itemCount))
    }

    fun isDateItem(position: Int): Boolean {
        return getItemViewType(position) == ITEM_TYPE_DATE
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so the !! uses below are never reached for it.
        return mediaItems?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (mediaItems!![position].isDate) ITEM_TYPE_DATE else ITEM_TYPE_CONTENT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ITEM_TYPE_DATE) {
            // This cast matches onCreateViewHolder, which builds a DateTitleViewHolder for
            // ITEM_TYPE_DATE.
            val dateTitleViewHolder = holder as DateTitleViewHolder
            // Headers use the item's time field, not the message, so time must be set before
            // binding; it stays 0 otherwise.
            val date = TimeUtils.millis2String(mediaItems!![position].time, TimeUtils.DEFAULT_FORMAT14)
            dateTitleViewHolder.bindDate(date)
        } else {
            val message = mediaItems!![position].message
            // Content rows whose message is not an image with an ImageAttachment return without
            // loading anything.
            if (message.msgType != MsgTypeEnum.image || message.attachment !is ImageAttachment) {
                return
            }
            // Prefers thumbUrl, falls back to url, and passes an empty string when both are empty
            // or null.
            val imageUrl: String =
                if (!TextUtils.isEmpty((message.attachment as ImageAttachment).thumbUrl)) {
                    (message.attachment as ImageAttachment).thumbUrl
                } else if (!TextUtils.isEmpty(
                        (message.attachment as ImageAttachment).url
                    )
                ) {
                    (message.attachment as ImageAttachment).url
                } else {
                    ""
                }
            val dateContentViewHolder = holder as DateContentViewHolder
            dateContentViewHolder.loadImage(imageUrl, mediaItems!![position].message, context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_DATE) {
            val binding = NimMediaItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DateTitleViewHolder(binding)
        } else {
            val binding =
                NimMediaItemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DateContentViewHolder(binding)
        }
    }

    /**
     * One list row; for header rows the message is still required even though only isDate and time
     * are read.
     */
    class MediaItem(val message: IMMessage, val isDate: Boolean) {
        var time: Long = 0
    }

    companion object {
        /**
         * These two values are the only view types; any value other than ITEM_TYPE_DATE creates a
         * content holder.
         */
        const val ITEM_TYPE_DATE = 0
        const val ITEM_TYPE_CONTENT = 1
    }

}
