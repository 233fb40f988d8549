/*
 * checkNotice must run before onNoticeDismissed: it sets current, which onNoticeDismissed turns
 * into a read mark in SpUtil and then clears.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.SpUtil
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.chart.EnterChartBean

/**
 * 群公告的弹出：进群时带来的公告若要弹出（isShow）且用户还没关过这条公告，就交给 noticeData；
 * 用户关掉公告后记下，同一个群的同一条公告不再弹。
 */
class NimGroupDetailViewModel : BaseViewModel() {

    val noticeData = MutableLiveData<EnterChartBean.DataList.Notice>()

    private var current: EnterChartBean.DataList.Notice? = null

    fun checkNotice(roomId: String?, notice: EnterChartBean.DataList.Notice) {
        if (!notice.isShow) return
        // An empty roomId takes the caller's, so the read mark's key names the group.
        if (notice.roomId.isEmpty() && roomId != null) {
            notice.roomId = roomId
        }
        // The stored content must match exactly, so a notice with the same title but new text pops
        // up again.
        if (SpUtil.getString(key(notice), "") == notice.content) return
        current = notice
        noticeData.value = notice
    }

    fun onNoticeDismissed() {
        val notice = current ?: return
        SpUtil.putString(key(notice), notice.content)
        current = null
    }

    private fun key(notice: EnterChartBean.DataList.Notice) = "nim_notice_read_" + notice.roomId + "_" + notice.title
}
