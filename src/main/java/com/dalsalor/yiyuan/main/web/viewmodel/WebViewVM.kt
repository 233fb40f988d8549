/*
 * Wraps three network calls for a web page and publishes each result through its own lazily
 * created LiveData for the screen to observe. Every call follows one pattern: build a parameter
 * map, pass any earlier request stored in subscriptionMap under the call's key to
 * RxUtils.disposeQuietly, subscribe to the new request and store its disposable under that key.
 * The entry is set back to null when a result or an error arrives.
 */
package com.dalsalor.yiyuan.main.web.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.CheckInRoomBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import app.data.BaseResult
import app.util.Logger
import app.util.RxUtils

/**
 * webview
 */
class WebViewVM : BaseVM<BaseResult>() {
    private val TAG = "WebViewVM"
    val enterChartRoom: MutableLiveData<EnterChartBean> by lazy {
        MutableLiveData<EnterChartBean>()
    }
    val reportCommunityData: MutableLiveData<BaseResult> by lazy {
        MutableLiveData<BaseResult>()
    }
    val checkInRoomVM: MutableLiveData<CheckInRoomBean> by lazy {
        MutableLiveData<CheckInRoomBean>()
    }

    /**
     * 检验用户是否在房间中
     */
    @SuppressLint("CheckResult")
    fun checkInRoom(id: String, type: Int) {
        // The id goes under "tid" when type is 2 and under "gameId" for every other value, such as
        // 0 or 1.
        val params = HashMap<String, Any>()
        if (type == 2) {
            params["tid"] = id
        } else {
            params["gameId"] = id
        }
        val key = "yunXinImApp/checkImRoomVisitor"
        var checkInRoom = subscriptionMap[key]
        RxUtils.disposeQuietly(checkInRoom)
        checkInRoom = BTApp.getInstances()
            .httpServer
            .checkInRoom(BasePresenter.buildParams(params))
            .subscribe({
                subscriptionMap[key] = null
                // A null response posts null, so observers of checkInRoomVM must accept a null
                // CheckInRoomBean.
                if (it == null) checkInRoomVM.postValue(null) else
                    checkInRoomVM.postValue(it.data)
            }, {
                // Errors are only logged and post nothing, so observers get no value after a
                // failed check.
                subscriptionMap[key] = null
                Logger.error(TAG, it.message)
            })
        subscriptionMap[key] = checkInRoom
    }

    fun enterRoom(id: String, type: Int) {
        val params = HashMap<String, Any>()
        if (type == 2) {
            params["tid"] = id
        } else {
            params["gameId"] = id
        }
        val key = "yunXinImApp/enterRoom"
        var enterRoom = subscriptionMap[key]
        RxUtils.disposeQuietly(enterRoom)
        enterRoom = BTApp.getInstances()
            .httpServer
            .enterRoom(setPostParams(params))
            .subscribe({
                subscriptionMap[key] = null
                enterChartRoom.postValue(it)
            }, {
                subscriptionMap[key] = null
                // Failure still posts a value, an EnterChartBean with -1 in both numeric fields,
                // empty strings, false and an empty list, so an observer of enterChartRoom gets a
                // value either way.
                enterChartRoom.postValue(
                    EnterChartBean(
                        -1,
                        "",
                        "",
                        -1,
                        EnterChartBean.ErrorBean("", "", ""),
                        false,
                        ArrayList()
                    )
                )
            })
        subscriptionMap[key] = enterRoom
    }

    fun reportCommunityStatTime(page: String, articleId: String, time: String, gameId: String) {
        val params = HashMap<String, Any>()

        params["page"] = page

        // TextUtils.isEmpty is true for null or "", so an empty articleId leaves that key out,
        // while page, time and gameId are always sent.
        if (!TextUtils.isEmpty(articleId)) {
            params["articleId"] = articleId
        }

        params["time"] = time
        params["gameId"] = gameId

        val key = "community/appstat/time"
        var reportDisposable = subscriptionMap[key]
        RxUtils.disposeQuietly(reportDisposable)
        reportDisposable =
            BTApp.getInstances().httpServer.reportAppStatTime(setGetParams(params))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({
                    subscriptionMap[key] = null
                    reportCommunityData.postValue(it)
                }, {
                    subscriptionMap[key] = null
                    // Errors become a new BaseResult carrying only the throwable's message, so
                    // observers of reportCommunityData get the same type on success and failure.
                    val base = BaseResult()
                    base.message = it.message
                    reportCommunityData.postValue(base)
                })
        subscriptionMap[key] = reportDisposable
    }
}
