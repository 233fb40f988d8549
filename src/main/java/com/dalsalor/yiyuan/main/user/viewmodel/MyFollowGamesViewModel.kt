/*
 * Fetches the followed-games list page by page and posts each page to a LiveData. refresh and
 * loadMore only pick the page index; load sends the request, keeps one pending request under one
 * key, and moves pageNo forward only when a page arrives.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.kefu.UserRequests.StringCallback
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 我关注的游戏（gamesort/getfollowgamelist），10 条一页。refresh 从第 1 页重新加载，loadMore 取下一页；
 * 每页经 pageData 交给页面，失败时把消息交给回调。
 */
class MyFollowGamesViewModel : BaseViewModel() {

    private val page = MutableLiveData<PageData<MyFollowGamesResult>>()

    /** 已加载到的页 */
    private var pageNo = 0

    fun pageData(): LiveData<PageData<MyFollowGamesResult>> = page

    fun refresh(onError: StringCallback<String>) {
        load(1, onError)
    }

    fun loadMore(onError: StringCallback<String>) {
        // Before any page has arrived pageNo is 0, so this asks for page 1. After page 3 arrived
        // it asks for 4, and a failed request leaves pageNo at 3, so the next call asks for 4
        // again.
        load(pageNo + 1, onError)
    }

    private fun load(pageIndex: Int, onError: StringCallback<String>) {
        RxTransformers.disposeQuietly(subscriptionMap[KEY])
        val params: MutableMap<String, Any> = HashMap()
        params["pageNo"] = pageIndex
        params["pageSize"] = PAGE_SIZE
        subscriptionMap[KEY] = BTApp.getInstances().httpServer.getFollowGameList(setGetParams(params))
            .compose(RxTransformers.pageTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pageNo = it.pageNo
                page.value = it
            }, {
                onError.showErrorMsg(it.message)
            })
    }

    private companion object {
        const val KEY = "gamesort/getfollowgamelist"
        const val PAGE_SIZE = 10
    }
}
