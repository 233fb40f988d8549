/*
 * Pages through the new-follower messages and lets the page follow back or unfollow a follower.
 * refresh and loadMore set pageIndex before the shared load builds the request and hands it to
 * loadMessagePage. The lambda passed there steps a forward page back and ends the fragment's
 * loading state. focus posts the follow change and reports the outcome to the fragment.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.main.message.fragment.NewFanFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 新粉丝（msgType 2，messageType 5）：分页列表（data），回关或取消关注。
 */
class NewFanViewModel : BaseVM<MessageBean>() {

    private var pageIndex = 1

    fun getPageIndex(): Int = pageIndex

    /** 加载第一页 */
    fun refresh(fragment: NewFanFragment) {
        pageIndex = 1
        load(fragment)
    }

    fun loadMore(fragment: NewFanFragment) {
        // Raised before the request so load asks for the next page; if the lambda in load runs, 3
        // goes back to 2, while page 1 stays 1.
        pageIndex++
        load(fragment)
    }

    private fun load(fragment: NewFanFragment) {
        val params = HashMap<String, Any>()
        params["msgType"] = 2
        params["messageType"] = 5
        params["pageNo"] = pageIndex
        params["pageSize"] = 10
        loadMessagePage("message/listv3", params) {
            // 加载失败时退回页码，下次加载更多再请求这一页
            if (pageIndex > 1) pageIndex--
            fragment.finishLoading()
        }
    }

    /** 关注（focusStatus 1）或取消关注（0）粉丝，成功后交给 fragment.onFocusChanged。 */
    fun focus(fan: MessageBean.Data.Page.Result, focusStatus: Int, fragment: NewFanFragment) {
        val params = HashMap<String, Any>()
        params["openId"] = fan.openId
        params["focusStatus"] = focusStatus
        subscriptionMap["membersinfo/focusmembers"] = BTApp.getInstances().httpServer
            .focusMembers(setPostParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only code 0 counts as success; any other code shows the server's message
                // instead.
                if (it.code == 0) fragment.onFocusChanged(fan, focusStatus, it.message) else fragment.showErrorMsg(it.message)
            }) { fragment.showErrorMsg(it.message) }
    }
}
