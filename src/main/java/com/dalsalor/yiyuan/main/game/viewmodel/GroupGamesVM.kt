/*
 * Loads one page of games in a group, ten per page, and publishes the page through setData after
 * cancelling any pending load. The page number the server returns is kept in currentPage for the
 * caller's next request.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.GroupGameBean
import app.util.RxTransformers
import app.kefu.UserRequests.StringCallback

class GroupGamesVM : BaseVM<PageData<GroupGameBean>>() {

    /**
     * Updated from the response's pageNo, not from the page argument; this class only writes it.
     */
    var currentPage = 1

    fun loadGroupGames(groupId:Int,page:Int,onError: StringCallback<String>) {

        RxTransformers.disposeQuietly(subscriptionMap["game/getGroupGames"])

        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["groupId"] = groupId
        paramsMap["pageNo"] = page
        paramsMap["pageSize"] = 10


        val subscription =  BTApp.getInstances().httpServer.getGroupGames(setGetParams(paramsMap))
            .compose(RxTransformers.pageTransformer())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                result -> onGroupGamesSuccess(result as PageData<GroupGameBean>)
            },{
                error -> onGroupGamesError(onError,error)
            }
            )

        subscriptionMap["game/getGroupGames"] = subscription
    }

    private fun onGroupGamesSuccess(data: PageData<GroupGameBean>) {
        subscriptionMap["game/getGroupGames"] = null
        currentPage = data.pageNo
        setData(data)
    }

    private fun onGroupGamesError(onError: StringCallback<String>, e: Throwable) {
        subscriptionMap["game/getGroupGames"] = null
        // Errors show only the throwable's message and leave the published data as it was.
        onError.showErrorMsg(e.message)
    }

}
