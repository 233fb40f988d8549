/*
 * Posts a page address to the identify endpoint and, for code 0, passes the whole reply object to
 * setData. A newer call disposes any unfinished one stored under KEY, so only the latest address
 * can update data.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import app.kefu.UserRequests.StringCallback
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.wiki.UriIdentifyResult
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 识别百科页面地址（gameWiki/identifyUrl）：页面的标题、图片与站点名，经 data 交给页面（分享时用）。
 * 服务器拒绝或请求失败时把消息交给 onError。
 */
class UriIdentifyVM : BaseVM<UriIdentifyResult>() {

    fun loadUriIdentify(url: String, onError: StringCallback<String>) {
        RxTransformers.disposeQuietly(subscriptionMap[KEY])
        val params: MutableMap<String, Any> = HashMap()
        params["url"] = url
        subscriptionMap[KEY] = BTApp.getInstances().httpServer.identifyWikiUrl(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any non-zero code is treated as a refusal, and the reply's own message is passed
                // on as it is.
                if (it.code == 0) setData(it) else onError.getString(it.message)
            }, {
                onError.getString(it.message)
            })
    }

    private companion object {
        const val KEY = "gameWiki/identifyUrl"
    }
}
