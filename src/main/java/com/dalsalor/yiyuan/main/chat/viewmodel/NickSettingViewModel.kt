/*
 * Fetches the player's game accounts for one group and publishes them, with a loading flag, as
 * LiveData for the nickname screen. Each call to loadGameAccounts first disposes, through
 * RxTransformers.disposeQuietly, the subscription saved under the same key in the shared
 * subscriptionMap, so an earlier request's answer does not land on top of a newer one. Results are
 * observed on the main thread, which LiveData's value setter requires.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.kefu.UserRequests.StringCallback
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean
import com.dalsalor.yiyuan.manager.NimManager
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 群昵称设置：取玩家在该群游戏里的帐号角色（gift/getGiftUserAccounts），供选一个角色名做群昵称。
 * The game is the one of the open room (NimManager's wiki data); loading is true while the request
 * runs, and a failure's message goes to the callback.
 */
class NickSettingViewModel : BaseViewModel() {

    private val accountsData = MutableLiveData<List<GameAccountsBean>>()
    private val loadingData = MutableLiveData<Boolean>()

    fun getAccountsData(): LiveData<List<GameAccountsBean>> = accountsData

    fun getLoadingData(): LiveData<Boolean> = loadingData

    fun loadGameAccounts(tid: String, callback: StringCallback<String>) {
        // The request carries the group id and the game of the room that is open now.
        val map: MutableMap<String, Any> = HashMap()
        map["tid"] = tid
        map["gameId"] = NimManager.INSTANCE.wikiPostData.gameId
        RxTransformers.disposeQuietly(subscriptionMap["gift/getGiftUserAccounts"])
        loadingData.value = true
        val subscribe = BTApp.getInstances().getHttpServer().getGiftUserAccounts(setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingData.value = false
                // Code 0 counts as success; any other code sends the server message to the
                // callback and leaves accountsData unchanged.
                if (it.code == 0) {
                    // A new ArrayList is filled from the response, so the LiveData holds its own
                    // list.
                    accountsData.value = ArrayList(it.dataList)
                } else {
                    callback.getString(it.message)
                }
            }, {
                loadingData.value = false
                callback.getString(it.message)
            })
        // Saved so the next call can dispose this request before it starts another.
        subscriptionMap["gift/getGiftUserAccounts"] = subscribe
    }
}
