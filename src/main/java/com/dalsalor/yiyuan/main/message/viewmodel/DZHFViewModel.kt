/*
 * Keeps the current page number and loads one page at a time through the shared loadMessagePage
 * helper, which publishes a successful page on data. loadData and refresh both restart at page 1,
 * and loadMore advances the page before the request. A failed load steps the number back and tells
 * the fragment to stop its loading indicators. Message detail is a separate request whose good
 * answer goes to messageDetailData.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.main.message.fragment.DianzanHuifuFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 回复（messageType 4）与赞（其他）消息：分页列表（data）和点击后的消息详情。
 */
class DZHFViewModel : BaseVM<MessageBean>() {

    private var pageIndex = 1

    private val pageSize = 10

    private val messageDetailData = MutableLiveData<MessageDetailBean>()

    fun getMessageDetailData(): MutableLiveData<MessageDetailBean> = messageDetailData

    fun getPageIndex(): Int = pageIndex

    /** 加载第一页 */
    fun loadData(fragment: DianzanHuifuFragment, messageType: Int) {
        pageIndex = 1
        load(fragment, messageType)
    }

    fun refresh(fragment: DianzanHuifuFragment, messageType: Int) {
        pageIndex = 1
        load(fragment, messageType)
    }

    fun loadMore(fragment: DianzanHuifuFragment, messageType: Int) {
        pageIndex++
        load(fragment, messageType)
    }

    private fun load(fragment: DianzanHuifuFragment, messageType: Int) {
        val params = HashMap<String, Any>()
        // msgType 2：互动消息（回复与赞）
        params["msgType"] = 2
        params["messageType"] = messageType
        params["pageNo"] = pageIndex
        params["pageSize"] = pageSize
        // The key carries the type, e.g. message/listv34 for replies. A failure on page 3 steps
        // back to 2, so the next load-more asks for page 3 again.
        loadMessagePage("message/listv3$messageType", params) {
            // 加载失败时退回页码，下次加载更多再请求这一页
            if (pageIndex > 1) pageIndex--
            fragment.finishLoading()
        }
    }

    /** 取消息详情，结果经 getMessageDetailData() 发出 */
    fun requestMessageDetail(id: Int, fragment: DianzanHuifuFragment, msgType: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["msgType"] = msgType
        val subscription = BTApp.getInstances().httpServer
            .getMessageDetail(setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result != null && result.code == 0 && result.data != null) {
                    // Only code 0 with data is published; other answers and errors leave
                    // messageDetailData unchanged.
                    messageDetailData.value = result
                }
            }) { it.printStackTrace() }
        subscriptionMap["message/get"] = subscription
    }
}
