/*
 * Exposes three public MutableLiveData for the sign-in page but writes only claimResult, from
 * claimCoin. Each call disposes a pending claim under the same key before subscribing.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.BaseResult
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 新省钱卡的签到页。claimResult 为领取当天平台币（investcard/receiveaward）的结果，成功或失败（如今日已领取）
 * 都会送到。页面也观察 signInResult 与 receiveResult，这里不向它们发送结果。
 */
class MoneyCardSignInViewModel : BaseViewModel() {

    val claimResult = MutableLiveData<BaseResult>()
    val receiveResult = MutableLiveData<BaseResult>()
    val signInResult = MutableLiveData<BaseResult>()

    /**
     * 领取当天的平台币。请求本身失败时交给 activity 的 showErrorMsg（activity 可为空）。
     */
    fun claimCoin(activity: BaseActivity?) {
        RxTransformers.disposeQuietly(subscriptionMap["investcard/receiveaward"])
        subscriptionMap["investcard/receiveaward"] = BTApp.getInstances().httpServer
            .receiveMoneyCardAward(setPostParams(HashMap()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                claimResult.value = it
            }) {
                // A transport error posts nothing, so claimResult keeps its previous value. With a
                // null activity the error is dropped silently.
                activity?.showErrorMsg("error")
            }
    }
}
