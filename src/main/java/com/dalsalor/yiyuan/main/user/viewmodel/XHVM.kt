/*
 * Loads an unpaged recycle list into the base view model's data and sends a recycle request for a
 * game user, following the same pattern as XHHSVM. Each request disposes an active subscription
 * under its key, subscribes on io, observes on the main thread and stores the new disposable. A
 * response with code 0 goes to setData or recycleResult. Any other code shows the server message,
 * and a null body or thrown error shows "error" through the optional callback.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.BaseResult
import app.kefu.UserRequests.StringCallback
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.xiaohao.XHBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class XHVM : BaseVM<XHBean>() {

    val recycleResult = MutableLiveData<BaseResult>()

    fun loadRecycleList(callback: StringCallback<String>?) {
        // No parameters are put in the map, and no page number is tracked, so each call requests
        // the whole list.
        val params: MutableMap<String, Any> = HashMap()

        var disposable = subscriptionMap["gameuser/recyclelist"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        disposable = BTApp.getInstances().httpServer
            .getRecycleList(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                onRecycleListSuccess(this, callback, it)
            }) {
                onRecycleListError(callback, it)
            }
        subscriptionMap["gameuser/recyclelist"] = disposable
    }

    fun recycleGameUser(gameUserId: String, callback: StringCallback<String>?) {
        val params: MutableMap<String, Any> = HashMap()
        params["gameUserId"] = gameUserId
        var disposable = subscriptionMap["gameuser/recycle"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        // This call uses the recycleGameUser endpoint with POST parameters, and its handler has no
        // special case for individual result codes.
        disposable = BTApp.getInstances().httpServer
                .recycleGameUser(setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    onRecycleSuccess(this, callback, it)
                }) {
                    onRecycleError(callback, it)
                }
        subscriptionMap["gameuser/recycle"] = disposable
    }


    companion object {

        private fun onRecycleListSuccess(
            viewModel: XHVM,
            callback: StringCallback<String>?,
            xhBean: XHBean?
        ) {
            viewModel.subscriptionMap["gameuser/recyclelist"] = null
            if (xhBean != null) {
                if (xhBean.code == 0) {
                    // The bean is published as received; unlike the paged variant, no requestPage
                    // is set.
                    viewModel.setData(xhBean)
                } else {
                    callback?.showErrorMsg(xhBean.message)
                }
            } else {
                callback?.showErrorMsg("error")
            }
        }

        private fun onRecycleListError(callback: StringCallback<String>?, throwable: Throwable) {
            callback?.showErrorMsg("error")
        }

        private fun onRecycleSuccess(
            viewModel: XHVM,
            callback: StringCallback<String>?,
            result: BaseResult?
        ) {
            viewModel.subscriptionMap["gameuser/recycle"] = null
            if (result != null) {
                //成功
                if (result.code == 0) {
                    viewModel.recycleResult.postValue(result)
                } else {
                    // Every non-zero code is reported only through the callback; when callback is
                    // null, the failure is silently dropped.
                    callback?.showErrorMsg(result.message)
                }
            } else {
                callback?.showErrorMsg("error")
            }
        }

        private fun onRecycleError(callback: StringCallback<String>?, throwable: Throwable) {
            callback?.showErrorMsg("error")
        }
    }
}
