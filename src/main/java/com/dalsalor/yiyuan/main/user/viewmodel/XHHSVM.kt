/*
 * Loads one page of a game-user record list into the base view model's data and sends a redeem
 * request for a game user, reporting problems through an optional StringCallback. Both requests
 * subscribe on the io scheduler and observe on the Android main thread, so the companion handlers
 * run on the main thread. Each request first disposes a still-active subscription under its
 * subscriptionMap key, and a successful response clears that key. Only a response with code 0
 * reaches setData or recycleResult; a null body or any thrown error shows the literal "error".
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.BaseResult
import app.kefu.UserRequests.StringCallback
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class XHHSVM : BaseVM<XHHSBean>() {

    val recycleResult = MutableLiveData<BaseResult>()

    fun loadRecycleList(pageNo: Int, callback: StringCallback<String>?) {
        val params: MutableMap<String, Any> = HashMap()
        params["pageNo"] = pageNo
        // The page size is fixed at 20; pageNo is passed through unchanged and is echoed back into
        // the result on success.
        params["pageSize"] = 20

        var disposable = subscriptionMap["gameuser/recyclelist"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        disposable = BTApp.getInstances().httpServer
            .getGameUserRecordList(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                onRecycleListSuccess(this, pageNo, callback, it)
            }) {
                onRecycleListError(callback, it)
            }
        subscriptionMap["gameuser/recyclelist"] = disposable
    }

    /**
     * errorCallback receives server messages and failures, while callback is invoked only for
     * result codes 3 and 4.
     */
    fun recycleGameUser(gameUserId: String, errorCallback: StringCallback<String>?,
                        callback: (Int) -> Unit) {
        val params: MutableMap<String, Any> = HashMap()
        params["gameUserId"] = gameUserId
        var disposable = subscriptionMap["gameuser/recycle"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        disposable = BTApp.getInstances().httpServer
                .redeemGameUser(setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    onRecycleSuccess(this, callback, errorCallback, it)
                }) {
                    onRecycleError(errorCallback, it)
                }
        subscriptionMap["gameuser/recycle"] = disposable
    }


    companion object {

        private fun onRecycleListSuccess(
            viewModel: XHHSVM,
            pageNo: Int,
            callback: StringCallback<String>?,
            xhhsBean: XHHSBean?
        ) {
            viewModel.subscriptionMap["gameuser/recyclelist"] = null
            if (xhhsBean != null) {
                if (xhhsBean.code == 0) {
                    // requestPage is stamped before setData, so loadRecycleList(3) publishes a
                    // bean whose requestPage is 3.
                    xhhsBean.requestPage = pageNo
                    viewModel.setData(xhhsBean)
                } else {
                    callback?.showErrorMsg(xhhsBean.message)
                }
            } else {
                callback?.showErrorMsg("error")
            }
        }

        private fun onRecycleListError(callback: StringCallback<String>?, throwable: Throwable) {
            callback?.showErrorMsg("error")
        }

        private fun onRecycleSuccess(
            viewModel: XHHSVM,
            cb: (Int) -> Unit,
            callback: StringCallback<String>?,
            result: BaseResult?
        ) {
            viewModel.subscriptionMap["gameuser/recycle"] = null
            if (result != null) {
                //成功
                if (result.code == 0) {
                    viewModel.recycleResult.postValue(result)

                } else if (result.code == 3 || result.code == 4){
                    val code = result.code
                    cb.invoke(code)
                    callback?.showErrorMsg(result.message)
                } else {
                    // Any other non-zero code only shows the server message; recycleResult is not
                    // posted.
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
