/*
 * Fetches the games the user plays, page by page, and posts each page to a LiveData for the
 * screen. refresh and loadMore differ only in the page index they hand to load; the page number
 * kept here follows the server's reply, not the request.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.kefu.UserRequests.StringCallback
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyGameResult
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 我在玩的游戏（gamesort/mygamelist），10 条一页。refresh 从第 1 页重新加载，loadMore 取下一页；
 * 每页经 pageLiveData 交给页面，失败时把消息交给回调。
 */
class MyGameViewModel : BaseViewModel() {

    private val page = MutableLiveData<PageData<MyGameResult>>()

    /** 已加载到的页 */
    private var pageNo = 0

    fun pageLiveData(): LiveData<PageData<MyGameResult>> = page

    fun refresh(onError: StringCallback<String>) {
        load(1, onError)
    }

    fun loadMore(onError: StringCallback<String>) {
        load(pageNo + 1, onError)
    }

    private fun load(pageIndex: Int, onError: StringCallback<String>) {
        // refresh and loadMore share this key, so a new load hands the still-pending request to
        // disposeQuietly and overwrites its entry in subscriptionMap.
        RxTransformers.disposeQuietly(subscriptionMap[KEY])
        val params: MutableMap<String, Any> = HashMap()
        params["pageNo"] = pageIndex
        params["pageSize"] = PAGE_SIZE
        subscriptionMap[KEY] = BTApp.getInstances().httpServer.getMyGameList(setGetParams(params))
            .compose(RxTransformers.pageTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The number comes from the reply, so if the server returns a different page than
                // asked, the next loadMore continues from the returned one; errors skip this and
                // leave pageNo as it was.
                pageNo = it.pageNo
                page.value = it
            }, {
                onError.showErrorMsg(it.message)
            })
    }

    private companion object {
        const val KEY = "gamesort/mygamelist"
        const val PAGE_SIZE = 10
    }
}
