/*
 * Shows emoji rows by inflating an emoji item layout and giving each binding a path built from the
 * item's title under a fixed default emoji folder.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.EmojiBean
import com.dalsalor.yiyuan.databinding.NimItemEmojiBinding

import java.util.ArrayList

class EmojiAdapter(dataArray: ArrayList<EmojiBean>) :
    MVVMBaseQuickAdapter<EmojiBean, MVVMBaseViewHolder<NimItemEmojiBinding>>(dataArray) {

    override fun createBinding(parent: ViewGroup): ViewBinding =
        NimItemEmojiBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(holder: MVVMBaseViewHolder<NimItemEmojiBinding>, item: EmojiBean) {
        // The path is the fixed prefix plus the title as is, so a title of "smile.png" yields
        // "emoji/default/smile.png".
        holder.binding.emojiPath = "emoji/default/" + item.title
    }
}
