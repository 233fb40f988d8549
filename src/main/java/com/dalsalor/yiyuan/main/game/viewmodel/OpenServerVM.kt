package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.OpenServerBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The open-server schedule of one game, published through data. A failed request, or a reply with a
 * code other than 0, is reported to the screen through showErrorMsg and publishes nothing.
 */
class OpenServerVM : BaseVM<OpenServerBean>() {

    fun loadOpenServerList(activity: BaseActivity, gameId: Int) {
        val params = hashMapOf<String, Any>()
        params["gameId"] = gameId

        // A new request replaces one still running, so only the latest list arrives.
        subscriptionMap["gamedetail/getnewopenserverlist"]?.dispose()
        val disposable = BTApp.getInstances().httpServer.getOpenServerList(setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                subscriptionMap["gamedetail/getnewopenserverlist"] = null
                if (bean.code == 0) {
                    setData(bean)
                } else {
                    activity.showErrorMsg(bean.message)
                }
            }, { error ->
                subscriptionMap["gamedetail/getnewopenserverlist"] = null
                activity.showErrorMsg("发生错误$error")
            })
        subscriptionMap["gamedetail/getnewopenserverlist"] = disposable
    }
}
