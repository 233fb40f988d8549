/*
 * Fills one team notice row. Content and title are copied from the NimNoticeBean as given, and
 * createTime goes through TimeUtils.formatTime for the time line. All three texts are overwritten
 * on every bind, so a recycled row keeps nothing from an earlier notice.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.TimeUtils
import com.dalsalor.yiyuan.R.id
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.databinding.NimItemGroupNoticeBinding

class NimNoticeHoler(val noticeBinding: NimItemGroupNoticeBinding) :
    RecyclerView.ViewHolder(noticeBinding.root) {

    fun bindNotice(bean: NimNoticeBean){
        noticeBinding.root.findViewById<TextView>(id.tv_notice_content).text = bean.content
        noticeBinding.root.findViewById<TextView>(id.tv_notice_time).text = TimeUtils.formatTime(bean.createTime)
        noticeBinding.root.findViewById<TextView>(id.tv_notice_title).text = bean.title
    }

}
