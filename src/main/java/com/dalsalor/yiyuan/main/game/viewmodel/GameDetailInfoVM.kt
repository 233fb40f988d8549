/*
 * Sends the game-detail, reserve, follow and token requests for one game and hands each outcome to
 * observers. Every request first disposes the previous subscription stored under its own key in
 * subscriptionMap and then stores the new one. Its success or error callback clears that key
 * again, so at most one request of each kind is in flight. Detail results go through setData,
 * while reserve status, follow type and token are posted to their own LiveData. Errors and
 * non-zero codes are reported through the optional StringCallback.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.FollowGameResult
import com.dalsalor.yiyuan.bean.details.GDTokenResult
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import app.kefu.UserRequests.StringCallback

class GameDetailInfoVM : BaseVM<GameInfoResult>() {

    /**
     * Holds the type from a follow response whose code is 0; it is created on first access.
     */
    val followTypeResult by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Holds the status from a reserve response whose code is 0.
     */
    val reserveGameResult by lazy {
         MutableLiveData<Int>()
    }

    /**
     * Holds the token from a successful token request; failures leave it unchanged.
     */
    val gdToken by lazy {
        MutableLiveData<String>()
    }

    /**
     * 获取游戏详情
     */
    fun fetchGameDetail(onError: StringCallback<String>?, gameId: Int) {
        val map = hashMapOf<String, Any?>()
        map["gameId"] = gameId

        // Cancelling the pending detail request means a slow response for an earlier gameId cannot
        // reach setData after a newer one.
        val disposable = subscriptionMap["game/getGameDetail"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        // Network work runs on the io scheduler and both callbacks run on the main thread;
        // subscribeOn takes effect wherever it sits in the chain.
        val subscribe = BTApp.getInstances()
            .httpServer
            .getGameDetail(BasePresenter.setGetParams(map))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ result ->
                onGameDetailSuccess(onError, result)
            }) { error ->
                onGameDetailError(
                    onError,
                    error
                )
            }
        subscriptionMap["game/getGameDetail"] = subscribe
    }

    private fun onGameDetailSuccess(onError: StringCallback<String>?, result: GameInfoResult?) {
        subscriptionMap["game/getGameDetail"] = null
        result?.let {
            // Any non-zero code still reaches setData after the message is shown, so observers
            // must check code themselves; a null result publishes nothing.
            when (it.code) {
                0 -> setData(it)
                else -> {
                    onError?.showErrorMsg(it.message)
                    setData(it)
                }
            }

        }
    }

    private fun onGameDetailError(onError: StringCallback<String>?, error: Throwable) {
        subscriptionMap["game/getGameDetail"] = null
        // A failure is published as code -1 with an empty DataBean, so observers get a non-null
        // data object instead of no update.
        val result = GameInfoResult()

        onError?.showErrorMsg("发生错误$error")
        result.code = -1
        result.data = GameInfoResult.DataBean()
        setData(result)
    }

    /**
     * 预约游戏
     */
    fun reserveGame(onError: StringCallback<String>?, gameId: Int) {

        val map = hashMapOf<String, Any?>()
        map["gameId"] = gameId

        val disposable = subscriptionMap["game/reserve"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        val subscribe = BTApp.getInstances()
            .httpServer
            .reserveGame(BasePresenter.setGetParams(map))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ result ->
                onReserveSuccess(onError, result)
            }) { error ->
                onReserveError(
                    onError,
                    error
                )
            }
        subscriptionMap["game/reserve"] = subscribe
    }

    private fun onReserveSuccess(onError: StringCallback<String>?, rusult: ReserveRusult) {
        subscriptionMap["game/reserve"] = null
        // Only code 0 posts the status; other codes show the server message and leave
        // reserveGameResult as it was.
        if (rusult.code == 0) {
            reserveGameResult.postValue(rusult.status)
        } else
            onError?.showErrorMsg(rusult.message)
    }

    private fun onReserveError(onError: StringCallback<String>?, error: Throwable) {
        subscriptionMap["game/reserve"] = null
        onError?.showErrorMsg("发生错误$error")
    }

    /**
     * 关注游戏
     */
    fun followGame(onError: StringCallback<String>?, gameId: Int){
        val map = hashMapOf<String, Any?>()
        map["gameId"] = gameId

        val disposable = subscriptionMap["game/follow"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        val subscribe = BTApp.getInstances()
            .httpServer
            .followGame(BasePresenter.setGetParams(map))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ result ->
                onFollowSuccess(onError, result)
            }) { error ->
                onFollowError(
                    onError,
                    error
                )
            }
        subscriptionMap["game/follow"] = subscribe
    }

    private fun onFollowSuccess(onError: StringCallback<String>?, result: FollowGameResult) {
        subscriptionMap["game/follow"] = null
        // The server message is shown for every response, success included; the type is posted
        // only when code is 0.
        onError?.showErrorMsg(result.message)
        if (result.code == 0){
            followTypeResult.postValue(result.type)
        }
    }

    private fun onFollowError(onError: StringCallback<String>?, error: Throwable) {
        subscriptionMap["game/follow"] = null
        onError?.showErrorMsg("发生错误$error")
    }

    /**
     * 获取gdtoken
     */
    fun requestGdToken(gameId:Int){

        val map = HashMap<String, Any>()
        map["gameId"] = gameId

        // Calling dispose on an already finished subscription does nothing in RxJava, so no
        // isDisposed check is made here.
        subscriptionMap["user/getbeetoken"]?.dispose()

        // This request sends POST parameters and sets no subscribeOn, unlike the GET requests
        // above.
        val subscription = BTApp.getInstances().httpServer.getBeeToken(setPostParams(map))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ model ->
                onGdTokenSuccess(model)
            }) { error ->
                onGdTokenError(error)
            }

        subscriptionMap["user/getbeetoken"] = subscription
    }

    private fun onGdTokenSuccess(model: BaseDataModel<GDTokenResult>) {
        subscriptionMap["user/getbeetoken"] = null
        if (model.isSuccess)
            gdToken.postValue(model.data.token)
    }

    private fun onGdTokenError(error: Throwable?) {
        // Token failures are only cleared from the map, with no message and no LiveData update.
        subscriptionMap["user/getbeetoken"] = null
    }

}
