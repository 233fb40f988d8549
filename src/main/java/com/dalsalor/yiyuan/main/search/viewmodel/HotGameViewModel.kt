package com.dalsalor.yiyuan.main.search.viewmodel

import app.util.log.ErrorLogger
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.yuewan.sfgdt01.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The hot games of the search page (search/hotgame). gameId 0 asks for the hot games in general;
 * a game's id leaves that game out and puts games of its categories first. A successful page goes
 * to data; a refused or failed request goes to the page's showErrorMsg instead.
 */
class HotGameViewModel : BaseVM<PageData<SearchBean>>() {

    fun loadData(page: BTBaseFragment, gameId: Int) {
        // A repeated call cancels the request that is still running.
        val d = subscriptionMap["search/hotgame"]
        if (d != null && !d.isDisposed) {
            d.dispose()
        }

        val params = HashMap<String, Any>()
        if (gameId != 0) {
            params["gameId"] = gameId
        }
        subscriptionMap["search/hotgame"] = BTApp.getInstances().httpServer
            .getSearchHotGames(setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.code == 0) {
                        setData(it.dataPage)
                    } else {
                        page.showErrorMsg(it.message)
                    }
                },
                {
                    ErrorLogger.log(it)
                    page.showErrorMsg(BTApp.getContext().getString(R.string.system_error))
                }
            )
    }
}
