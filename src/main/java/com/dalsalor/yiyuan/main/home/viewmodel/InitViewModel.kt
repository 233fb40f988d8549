/*
 * Sends the user/init request with the screen size and an ismain flag of 1 or 0, then passes the
 * returned InitModel to setData, or null on failure. A repeat call disposes a still-running
 * earlier request kept under user/init in subscriptionMap, and success clears that entry.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.ScreenUtil
import app.util.log.ErrorLogger
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.init.InitModel
import io.reactivex.android.schedulers.AndroidSchedulers

class InitViewModel : BaseVM<InitModel>() {

    val mldInitData: MutableLiveData<Unit?> = MutableLiveData()

    fun requestInit(isMain: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        //屏幕尺寸
        val screenSize = ScreenUtil.getw_h(BTApp.getContext())
        params["screentools"] = screenSize

        if (isMain) {
            params["ismain"] = 1
        } else {
            params["ismain"] = 0
        }

        var d = subscriptionMap["user/init"]
        if (d != null && !d.isDisposed) {
            d.dispose()
        }

        // Callbacks go to companion functions that receive this view model as an argument.
        d = BTApp.getInstances().httpServer.initUser(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                { handleInitSuccess(this, it) },
                { handleInitError(this, it) }
            )

        subscriptionMap["user/init"] = d
    }

    companion object {
        private fun handleInitSuccess(viewModel: InitViewModel, value: InitModel) {
            // Clearing the key leaves nothing for the next requestInit to dispose.
            viewModel.subscriptionMap["user/init"] = null
            viewModel.setData(value)
        }

        private fun handleInitError(viewModel: InitViewModel, e: Throwable) {
            // Observers of the BaseVM data see null on failure; the throwable itself goes only to
            // the log.
            viewModel.setData(null)
            ErrorLogger.log(e)
        }
    }
}
