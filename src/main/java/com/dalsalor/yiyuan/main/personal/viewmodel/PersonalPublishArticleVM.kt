/*
 * Loads one page of a user's published posts per call, forwards it to data through setData, and
 * remembers the page number the reply reports. Each call disposes the unfinished request under
 * KEY, so when pages are requested quickly only the last one arrives and currentPage follows it.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 用户发布的社区帖子（membersinfo/getuserpublisharticlelist），10 条一页，每页经 data 交给页面。
 * getCurrentPage 是最近加载成功的页（未加载时为 0）；失败时把消息交给 onError。
 */
class PersonalPublishArticleVM : BaseVM<PageData<PersonalPublishArticleResult>>() {

    private var currentPage = 0

    fun getCurrentPage(): Int = currentPage

    fun loadData(openId: String, page: Int, onError: (String?) -> Unit) {
        RxTransformers.disposeQuietly(subscriptionMap[KEY])
        val params: MutableMap<String, Any> = HashMap()
        params["openId"] = openId
        params["pageNo"] = page
        params["pageSize"] = PAGE_SIZE
        subscriptionMap[KEY] = BTApp.getInstances().httpServer.getUserPublishedArticles(setGetParams(params))
            .compose(RxTransformers.pageTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Taken from the reply, not from the page argument; if page 2 was the last
                // success, a failed request for page 3 leaves it at 2.
                currentPage = it.pageNo
                setData(it)
            }, {
                onError(it.message)
            })
    }

    private companion object {
        const val KEY = "membersinfo/getuserpublisharticlelist"
        const val PAGE_SIZE = 10
    }
}
