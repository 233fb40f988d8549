/*
 * Serves the reserved-games screen with two independent requests, each kept under its own key in
 * subscriptionMap: the paged list and the cancel call. pageNo moves only when a page arrives, so
 * loadMore after a failure asks for the same page again. The list is not reloaded after a cancel
 * here, so the screen decides whether to refresh.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.kefu.UserRequests.StringCallback
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 我预约的游戏（gamesort/myreserve），10 条一页，以及取消预约（game/reserve 对已预约的游戏即取消）。
 * 每页经 pageLiveData、取消的结果经 cancelResultLiveData 交给页面；请求失败时把消息交给回调。
 */
class MyReserveGamesViewModel : BaseViewModel() {

    private val page = MutableLiveData<PageData<MyReserveGamesResult>>()

    private val cancelResult = MutableLiveData<ReserveRusult>()

    /** 已加载到的页 */
    private var pageNo = 0

    fun pageLiveData(): LiveData<PageData<MyReserveGamesResult>> = page

    fun cancelResultLiveData(): LiveData<ReserveRusult> = cancelResult

    fun refresh(onError: StringCallback<String>) {
        load(1, onError)
    }

    fun loadMore(onError: StringCallback<String>) {
        load(pageNo + 1, onError)
    }

    private fun load(pageIndex: Int, onError: StringCallback<String>) {
        RxTransformers.disposeQuietly(subscriptionMap[KEY_PAGE])
        val params: MutableMap<String, Any> = HashMap()
        params["pageNo"] = pageIndex
        params["pageSize"] = PAGE_SIZE
        subscriptionMap[KEY_PAGE] = BTApp.getInstances().httpServer.getMyReserveGames(setGetParams(params))
            .compose(RxTransformers.pageTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pageNo = it.pageNo
                page.value = it
            }, {
                onError.showErrorMsg(it.message)
            })
    }

    /** 取消预约：结果（成功或服务器的提示）交给 cancelResultLiveData，网络失败交给回调。 */
    fun cancelReserve(gameId: String, onError: StringCallback<String>) {
        // With its own key, a cancel never replaces a pending page load; a second cancel sent
        // before the first returns replaces the first's entry, whichever game it was for.
        RxTransformers.disposeQuietly(subscriptionMap[KEY_RESERVE])
        val params: MutableMap<String, Any> = HashMap()
        params["gameId"] = gameId
        // Unlike the page load, no transformer is composed here, so the ReserveRusult from
        // reserveGame reaches cancelResult as it came, with no code check on the way.
        subscriptionMap[KEY_RESERVE] = BTApp.getInstances().httpServer.reserveGame(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                cancelResult.value = it
            }, {
                onError.showErrorMsg(it.message)
            })
    }

    private companion object {
        const val KEY_PAGE = "gamesort/myreserve"
        const val KEY_RESERVE = "game/reserve"
        const val PAGE_SIZE = 10
    }
}
