/*
 * Runs the home screen's startup network calls and publishes their results through LiveData. Each
 * RxJava request is kept in subscriptionMap under its own key, and a repeat call disposes the
 * still-running earlier subscription first, so only the latest request per key delivers. Results
 * go to companion functions that take the view model as an argument: red-point calls set
 * redPointFlag for type 11 or redPointBean for type 12, the black-list call saves game names
 * through SpUtil, and the welfare call feeds welfareIcon. The two login methods instead run
 * coroutines on viewModelScope and return a new LiveData per call.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.BaseResult
import app.presenter.UserRepository
import app.util.RxTransformers
import app.util.SpUtil
import app.util.log.ErrorLogger
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.init.BlackDataBean
import com.dalsalor.yiyuan.bean.init.WelfareIconBean
import com.dalsalor.yiyuan.bean.main.RedPointBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

class InitMainViewModel : BaseVM<BaseResult>() {

    /**
     * Set true when type 11 has a positive count and false after type 11 is marked read; no other
     * type writes it.
     */
    val redPointFlag: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Holds the first type-12 entry with a positive count, and is set to null when type 12 is
     * marked read.
     */
    val redPointBean: MutableLiveData<RedPointBean.PointBean?> = MutableLiveData()

    val welfareIcon = MutableLiveData<WelfareIconBean>()

    private val repository: UserRepository = UserRepository()

    fun updateAppRedPoint(type: Int) {
        val map: MutableMap<String, Any> = HashMap()

        // The type is sent under infoType here but under pointTypes in fetchAppRedPoint.
        map["infoType"] = type

        // Disposing the earlier call stops its callback from posting a stale result after this
        // newer one.
        val d = subscriptionMap["redPoint/updateAppRedPoint"]
        if (d != null && !d.isDisposed) {
            d.dispose()
        }

        // subscribeOn applies to the source wherever it sits in the chain, so the request runs on
        // the io scheduler while callbacks run on the main thread.
        val disposable = BTApp.getInstances().httpServer
            .updateAppRedPoint(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                { handleUpdateResult(type, this, it) },
                { handleUpdateError(it) }
            )
        subscriptionMap["redPoint/updateAppRedPoint"] = disposable
    }

    fun fetchAppRedPoint(type: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["pointTypes"] = type

        val d = subscriptionMap["redPoint/appRedPointShow"]
        if (d != null && !d.isDisposed) {
            d.dispose()
        }

        val disposable = BTApp.getInstances().httpServer
            .getAppRedPoint(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                { handlePointResult(type, this, it) },
                { handlePointError(it) }
            )
        subscriptionMap["redPoint/appRedPointShow"] = disposable
    }

    fun fetchBlackData() {
        val d = subscriptionMap["game/getAppTtbBlackdata"]
        if (d != null && !d.isDisposed) {
            d.dispose()
        }

        // No schedulers are set in this chain; threading depends on whatever dataTransformer
        // applies.
        val disposable = BTApp.getInstances().httpServer
            .getAppTtbBlackData(setPostParams(HashMap<String, Any?>()))
            .compose(RxTransformers.dataTransformer())
            .subscribe(
                { saveBlackGames(it) },
                { handleBlackDataError(it) }
            )
        subscriptionMap["game/getAppTtbBlackdata"] = disposable
    }

    companion object {

        /**
         * Acts only when code is 0; any other code or type changes nothing.
         */
        private fun handleUpdateResult(type: Int, viewModel: InitMainViewModel, result: BaseResult) {
            if (result.code == 0) {
                when(type) {
                    11 -> {
                        viewModel.redPointFlag.postValue(false)
                    }
                    12 -> {
                        viewModel.redPointBean.postValue(null)
                    }
                }
            }
        }

        private fun handleUpdateError(e: Throwable) {
            ErrorLogger.log(e)
        }

        /**
         * Finds the first entry whose pointType matches and whose pointNum is above 0; the return
         * inside forEach leaves the whole function, so later matches are ignored, and if none
         * match the LiveData keeps its old value.
         */
        private fun handlePointResult(type: Int, viewModel: InitMainViewModel, data: RedPointBean) {
            if (data.code == 0) {
                val list = data.dataList
                when(type) {
                    11 -> {
                        list.forEach {
                            if (it.pointType == type && it.pointNum > 0) {
                                viewModel.redPointFlag.postValue(true)
                                return
                            }
                        }
                    }
                    12 -> {
                        list.forEach {
                            if (it.pointType == type && it.pointNum > 0) {
                                viewModel.redPointBean.postValue(it)
                                return
                            }
                        }
                    }
                }
            }
        }

        private fun handlePointError(e: Throwable) {
            ErrorLogger.log(e)
        }

        /**
         * For names A and B the saved string is 《A》 《B》 with a trailing space, stored under
         * black_data_games; an empty list returns early and leaves any earlier saved value.
         */
        private fun saveBlackGames(data: BlackDataBean) {
            data.gameName.apply games@{
                if (isEmpty()) {
                    return
                }
                StringBuffer().apply {
                    // this@games is the name list, since plain this here is the StringBuffer.
                    for (i in this@games) {
                        append("《$i》 ")
                    }
                }.run {
                    SpUtil.putString(
                        "black_data_games",
                        toString()
                    )
                }
            }
        }

        private fun handleBlackDataError(e: Throwable) {
            ErrorLogger.log(e)
        }

        private fun handleWelfareIcon(viewModel: InitMainViewModel, response: Any) {
            // Clearing the key on success leaves nothing for the next fetchWelfareIcon to dispose.
            viewModel.subscriptionMap["welfare/geticon"] = null
            // The cast relies on dataTransformer emitting a WelfareIconBean.
            val result = response as WelfareIconBean
            viewModel.welfareIcon.postValue(result)
        }

        private fun handleWelfareError(viewModel: InitMainViewModel, e: Throwable) {
            // On failure an empty bean is posted, so observers still get a value.
            viewModel.welfareIcon.postValue(WelfareIconBean("", "", 0L))
        }
    }

    /**
     * 获取用户登录信息
     */
    fun getAppTokenBySdk(
        gameId: String,
        userId: String,
        token: String
    ): LiveData<BaseDataModel<UserData>> {
        // Each call gets its own LiveData, which receives the result once repository.login
        // returns; the coroutine is cancelled along with the view model.
        val result = MutableLiveData<BaseDataModel<UserData>>()
        viewModelScope.launch {
            val data = repository.login(gameId, userId, token)
            result.postValue(data)
        }
        return result
    }

    fun getUserinfoBySdk(
        gameId: String,
        userId: String,
        token: String
    ): LiveData<BaseDataModel<UserData>> {
        // Same pattern as getAppTokenBySdk, but calls loginQuick.
        val result = MutableLiveData<BaseDataModel<UserData>>()
        viewModelScope.launch {
            val data = repository.loginQuick(gameId, userId, token)
            result.postValue(data)
        }
        return result
    }

    /**
     * 获取福利页icon
     */
    fun fetchWelfareIcon() {
        val map = HashMap<String, Any>()

        var d = subscriptionMap["welfare/geticon"]
        if (d != null && !d.isDisposed)
            d.dispose()

        // observeOn comes before compose, so dataTransformer's operators run on the main thread
        // unless it switches schedulers itself.
        d = BTApp.getInstances().httpServer.getWelfareIcon(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformers.dataTransformer())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ handleWelfareIcon(this, it) }, { handleWelfareError(this, it) })

        subscriptionMap["welfare/geticon"] = d
    }
}
