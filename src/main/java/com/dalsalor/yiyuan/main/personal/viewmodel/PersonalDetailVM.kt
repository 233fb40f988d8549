/*
 * Loads a profile, saves the user's own signature, and follows or unfollows the profile's user,
 * each through the shared httpServer with results delivered on the main thread. Each method first
 * disposes the earlier request stored under its own key in subscriptionMap. Repeated calls of one
 * kind therefore leave only the latest in flight, while requests of other kinds keep running.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 个人主页：用户信息（membersinfo/details）、修改自己的签名、关注或取消关注该用户。
 * 结果经 detailData、signatureData（新签名）、focusStatusData（新的关注状态）交给页面；
 * 失败时由页面的 showErrorMsg 提示。
 */
class PersonalDetailVM : BaseViewModel() {

    val detailData = MutableLiveData<PersonalDetailResult>()

    val signatureData = MutableLiveData<String>()

    val focusStatusData = MutableLiveData<Int>()

    /**
     * 加载主页用户的信息。userId 大于 0 时按用户 id 查，否则按 openId；type 大于 0 时一并发送。
     */
    fun fetchDetail(userId: Int, openId: String, type: Int, view: BaseActivity) {
        RxTransformers.disposeQuietly(subscriptionMap[KEY_DETAIL])
        val params: MutableMap<String, Any> = HashMap()
        // userId takes precedence: with userId 5 the openId is not sent at all; with 0 or less
        // only openId is sent.
        if (userId > 0) params["userId"] = userId else params["openId"] = openId
        if (type > 0) params["type"] = type
        subscriptionMap[KEY_DETAIL] = BTApp.getInstances().httpServer.getPersonalDetail(setGetParams(params))
            .compose(RxTransformers.dataTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                detailData.value = it
            }, {
                view.showErrorMsg(it.message)
            })
    }

    /** 保存自己的签名，成功后把新签名交给 signatureData。 */
    fun setSignature(signature: String, view: BaseActivity) {
        RxTransformers.disposeQuietly(subscriptionMap[KEY_SIGNATURE])
        val params: MutableMap<String, Any> = HashMap()
        params["membersDesc"] = signature
        subscriptionMap[KEY_SIGNATURE] = BTApp.getInstances().httpServer.updateMembersDesc(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The new signature is published only for code 0, and it is the text that was
                // sent, not a value read from the reply.
                if (it.code == 0) signatureData.value = signature else view.showErrorMsg(it.message)
            }, {
                view.showErrorMsg(it.message)
            })
    }

    /**
     * 关注（focusStatus 1）或取消关注（0）openId 的用户。服务器回复的 data 是新的状态，
     * 没有时按请求的状态。
     */
    fun toggleFollow(openId: String, focusStatus: Int, view: BaseActivity) {
        RxTransformers.disposeQuietly(subscriptionMap[KEY_FOCUS])
        val params: MutableMap<String, Any> = HashMap()
        params["openId"] = openId
        params["focusStatus"] = focusStatus
        subscriptionMap[KEY_FOCUS] = BTApp.getInstances().httpServer.focusMembers(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 0) {
                    view.showToast(it.message)
                    // focusStatusData receives the requested focusStatus, after the server message
                    // has been shown as a toast.
                    focusStatusData.value = focusStatus
                } else {
                    view.showErrorMsg(it.message)
                }
            }, {
                view.showErrorMsg(it.message)
            })
    }

    /**
     * One subscriptionMap slot per request kind is what lets a new call cancel only its own
     * predecessor.
     */
    private companion object {
        const val KEY_DETAIL = "membersinfo/details"
        const val KEY_SIGNATURE = "membersinfo/updatemembersdesc"
        const val KEY_FOCUS = "membersinfo/focusmembers"
    }
}
