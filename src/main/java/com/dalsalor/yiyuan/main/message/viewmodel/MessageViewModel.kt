/*
 * Pages the system message list by the public page field, which callers set before calling
 * loadMessageList. The shared loadMessagePage helper at the end publishes a good page on data or
 * calls finishLoading. Both detail methods go through requestDetail and differ only in where a
 * good result goes: to the fragment's handleMessageAction or to messageDetailData. Read state is
 * spread through RxBus, and deletion reports back to the fragment.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.main.message.activity.MessageDetailActivity
import com.dalsalor.yiyuan.main.message.fragment.MessageFragment
import com.dalsalor.yiyuan.utils.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 系统消息：分页列表（data）、消息详情、删除与已读。
 */
class MessageViewModel : BaseVM<MessageBean>() {

    /** loadMessageList 请求的页码，调用方在刷新/加载更多前设置；加载失败时退回一页。 */
    var page = 1

    private val pageSize = 10

    private val messageDetailData = MutableLiveData<MessageDetailBean>()

    fun getMessageDetailData(): MutableLiveData<MessageDetailBean> = messageDetailData

    /**
     * 系统消息列表（msgType 1）
     */
    fun loadMessageList(fragment: MessageFragment) {
        val params = HashMap<String, Any>()
        params["msgType"] = 1
        params["pageNo"] = page
        params["pageSize"] = pageSize
        loadMessagePage("message/listv3", params) {
            // A failed page steps back one, so page 4 returns to 3 and the next load-more asks for
            // 4 again. Page 1 stays 1.
            if (page > 1) page--
            fragment.finishLoading()
        }
    }

    /**
     * 取详情后交给 MessageFragment 处理跳转
     */
    fun getMessageDetail(id: Int, fragment: MessageFragment, msgType: Int) {
        requestDetail(id, msgType) { fragment.handleMessageAction(it) }
    }

    /**
     * 消息详情页加载
     */
    fun loadMessageDetail(id: Int, activity: MessageDetailActivity, messageType: Int, msgType: Int) {
        requestDetail(id, msgType) { messageDetailData.value = it }
    }

    /**
     * Shared by both detail methods, which store their subscription under the same key,
     * message/get. Only code 0 with data calls onLoaded; errors are just printed.
     */
    private fun requestDetail(id: Int, msgType: Int, onLoaded: (MessageDetailBean) -> Unit) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["msgType"] = msgType
        val subscription = BTApp.getInstances().httpServer
            .getMessageDetail(setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result != null && result.code == 0 && result.data != null) {
                    onLoaded(result)
                }
            }) { it.printStackTrace() }
        subscriptionMap["message/get"] = subscription
    }

    /**
     * 详情已打开：通知列表置为已读
     */
    fun onMessageDetailLoaded(bean: MessageDetailBean) {
        markMessageRead(bean)
    }

    /**
     * 已读通过 RxBus 通知消息列表
     */
    fun markMessageRead(bean: MessageDetailBean) {
        // Posts the detail bean itself as the event, so subscribers receive a MessageDetailBean.
        RxBus.util.post(bean)
    }

    /**
     * 删除消息
     */
    fun deleteMessage(message: MessageBean.Data.Page.Result, fragment: MessageFragment) {
        val params = HashMap<String, Any>()
        params["id"] = message.id
        // Only code 0 removes the row through the fragment. Another code shows the server's
        // message as a toast, and a null result or an error shows nothing.
        val subscription = BTApp.getInstances().httpServer
            .removeMessage(setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result != null && result.code == 0) {
                    fragment.removeMessage(message)
                } else if (result != null) {
                    Toast.makeText(fragment.requireContext(), result.message, Toast.LENGTH_SHORT).show()
                }
            }) { it.printStackTrace() }
        subscriptionMap["message/remove"] = subscription
    }
}

/**
 * Loads one page of the message list (message/listv3), kept under [key] in subscriptionMap: a page with data is
 * published through data; any other answer or a failure calls [finishLoading].
 */
internal fun BaseVM<MessageBean>.loadMessagePage(key: String, params: HashMap<String, Any>, finishLoading: () -> Unit) {
    subscriptionMap[key] = BTApp.getInstances().httpServer
        .getMessageListV3(setGetParams(params))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result ->
            if (result != null && result.code == 0 && result.data != null) {
                setData(result)
            } else {
                // A non-zero code or missing data counts as a failure here, so the caller steps
                // its page back just as it does for a network error.
                finishLoading()
            }
        }) { finishLoading() }
}
