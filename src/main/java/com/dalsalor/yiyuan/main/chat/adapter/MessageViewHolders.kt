/*
 * Turns a view type number into the matching view holder, inflating each row's data-binding layout
 * inside the parent without attaching it. Incoming and outgoing text, image, link and wiki rows
 * share the left and right user-info layouts, and only the holder class differs. The fetch-more,
 * empty and notification rows each have a layout of their own.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachParser
import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBinding
import com.dalsalor.yiyuan.databinding.NimGoneItemBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBinding
import com.dalsalor.yiyuan.databinding.NimNotificationItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.FetchMoreViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.GoneViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ImgViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.LinkViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NotificationViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.TextViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.UndefViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.WikiLinkViewHolder
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.yuewan.sfgdt01.R

/**
 * The row of each view type MessageAdapter gives: 1001 the "load more" header, 1002 an empty row,
 * the tip and notification types their row, 1003 + kind the incoming and 10004 + kind the outgoing
 * messages (kind: text 0, image 1, link 10, wiki 11), and any other message the "unsupported" row.
 */
fun ReceiverUtil.createViewHolder(viewType: Int, parent: ViewGroup?, context: AppCompatActivity): BaseViewHolder {
    val inflater = LayoutInflater.from(context)
    // Passing false for attach leaves adding the row to the RecyclerView, which attaches rows
    // itself and rejects a view that already has a parent.
    fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, parent, false)
    // Every incoming holder kind is built on this same layout, and every outgoing one on the right
    // layout below.
    fun left(): NimItemUserinfoLeftBinding = inflate(R.layout.nim_item_userinfo_left)
    fun right(): NimItemUserinfoRightBinding = inflate(R.layout.nim_item_userinfo_right)
    // The first matching branch wins. Any type left over takes the left layout when it lies in
    // 1003 until 10004 or equals 50, and the right layout otherwise.
    return when (viewType) {
        1001 -> FetchMoreViewHolder(inflate<NimFetchMoreItemBinding>(R.layout.nim_fetch_more_item))
        1002 -> GoneViewHolder(inflate<NimGoneItemBinding>(R.layout.nim_gone_item))
        MsgTypeEnum.tip.value, MsgTypeEnum.notification.value ->
            NotificationViewHolder(inflate<NimNotificationItemBinding>(R.layout.nim_notification_item))
        // Worked types: text gives 1003 and 10004, image 1004 and 10005, link 1013 and 10014, wiki
        // 1014 and 10015.
        1003 + MsgTypeEnum.text.value -> TextViewHolder(left())
        10004 + MsgTypeEnum.text.value -> TextViewHolder(right())
        1003 + MsgTypeEnum.image.value -> ImgViewHolder(left())
        10004 + MsgTypeEnum.image.value -> ImgViewHolder(right())
        1003 + CustomAttachParser.LINK_TYPE -> LinkViewHolder(left())
        10004 + CustomAttachParser.LINK_TYPE -> LinkViewHolder(right())
        1003 + CustomAttachParser.WIKI_TYPE -> WikiLinkViewHolder(left())
        10004 + CustomAttachParser.WIKI_TYPE -> WikiLinkViewHolder(right())
        else -> if (viewType in 1003 until 10004 || viewType == 50) UndefViewHolder(left()) else UndefViewHolder(right())
    }
}
