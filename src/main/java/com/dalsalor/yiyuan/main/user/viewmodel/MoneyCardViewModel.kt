/*
 * Five requests, each keyed in subscriptionMap so that a repeat call disposes the pending one. All
 * run on the io scheduler and deliver on the main thread. The card list, order creation, user card
 * and coin receipt post to their LiveData only for code 0 and otherwise show a message on the
 * passed activity. The order-status query posts every outcome.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.BaseResult
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import com.dalsalor.yiyuan.bean.card.UserCardBean
import com.dalsalor.yiyuan.bean.recharge.RechargeData
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 省钱卡（周卡、月卡）：在售的卡（investcard/getInvestCardList）、购卡下单与订单状态，用户的卡
 * （investcard/getuserinfo）与每天领取平台币（investcard/receiveaward）。
 */
class MoneyCardViewModel : BaseViewModel() {

    /**
     * The backing fields stay private. Pages observe them through the LiveData getters below.
     */
    private val cardList = MutableLiveData<List<MoneyCardBean>>()
    private val rechargeData = MutableLiveData<RechargeWrapData>()
    private val buyResult = MutableLiveData<BaseResult>()
    /**
     * Nullable, because a code-0 response without data posts null here. Observers must handle null
     * as well as a card.
     */
    private val userCardData = MutableLiveData<UserCardBean?>()
    private val receiveData = MutableLiveData<RechargeData>()

    fun getCardList(): LiveData<List<MoneyCardBean>> = cardList

    /** 购卡订单与所选的支付方式，页面据此拉起支付 */
    fun getRechargeData(): LiveData<RechargeWrapData> = rechargeData

    /** 订单状态：code 为 0 表示已支付 */
    fun getBuyResult(): LiveData<BaseResult> = buyResult

    fun getUserCardData(): LiveData<UserCardBean?> = userCardData

    /** 只在领取成功时收到结果 */
    fun getReceiveData(): LiveData<RechargeData> = receiveData

    fun loadCardList(activity: BaseActivity) {
        RxTransformers.disposeQuietly(subscriptionMap["investcard/getInvestCardList"])
        subscriptionMap["investcard/getInvestCardList"] = BTApp.getInstances().httpServer
            .getInvestCardList(setPostParams(HashMap()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 0) {
                    // Null data with code 0 becomes an empty list, so observers never receive null
                    // from this request.
                    cardList.value = it.data ?: listOf()
                } else {
                    activity.showErrorMsg(it.message)
                }
            }) {
                activity.showErrorMsg("error")
            }
    }

    /**
     * @param payType 1 支付宝、2 微信
     * @param packageName 发起支付的应用包名
     */
    fun createOrder(cardId: Int, payType: Int, packageName: String, activity: BaseActivity) {
        val params: MutableMap<String, Any> = HashMap()
        params["cardId"] = cardId
        params["payType"] = payType
        params["packageName"] = packageName
        RxTransformers.disposeQuietly(subscriptionMap["investcard/investCardBuy"])
        subscriptionMap["investcard/investCardBuy"] = BTApp.getInstances().httpServer
            .buyInvestCard(setPostParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 0) {
                    // Pairs the chosen payType with the response, so the observer can start the
                    // matching payment without keeping its own copy.
                    rechargeData.value = RechargeWrapData(payType, it)
                } else {
                    activity.showErrorMsg(it.message)
                }
            }) {
                activity.showErrorMsg("error")
            }
    }

    /**
     * 从支付应用回到页面后查询订单。每次查询都有一个结果送到 getBuyResult，页面据此清掉待查的订单。
     */
    fun queryOrder(orderId: String, activity: BaseActivity) {
        val params: MutableMap<String, Any> = HashMap()
        params["orderId"] = orderId
        RxTransformers.disposeQuietly(subscriptionMap["investcard/investCardOrderStatus"])
        // A new query disposes the previous one. If the page checks twice in quick succession,
        // only the newer result arrives.
        subscriptionMap["investcard/investCardOrderStatus"] = BTApp.getInstances().httpServer
            .getInvestCardOrderStatus(setPostParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                buyResult.value = it
            }) {
                // A transport failure becomes code -1, so observers always receive a result they
                // can read as not paid.
                val failed = BaseResult()
                failed.code = -1
                failed.message = "error"
                buyResult.value = failed
            }
    }

    fun loadUserCard(activity: BaseActivity) {
        RxTransformers.disposeQuietly(subscriptionMap["investcard/getuserinfo"])
        subscriptionMap["investcard/getuserinfo"] = BTApp.getInstances().httpServer
            .getMoneyCardUserInfo(setGetParams(HashMap()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 0) {
                    // A null data value is posted as it is, unlike loadCardList, which replaces
                    // null with an empty list.
                    userCardData.value = it.data
                } else {
                    activity.showErrorMsg(it.message)
                }
            }) {
                activity.showErrorMsg("error")
            }
    }

    /** 领取今天的平台币；失败（如今日已领取）时显示服务端的提示 */
    fun receiveCoin(activity: BaseActivity) {
        RxTransformers.disposeQuietly(subscriptionMap["investcard/receiveaward"])
        // Same endpoint as MoneyCardSignInViewModel.claimCoin, but here only code 0 reaches the
        // LiveData and other codes show the server's message.
        subscriptionMap["investcard/receiveaward"] = BTApp.getInstances().httpServer
            .receiveMoneyCardAward(setPostParams(HashMap()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 0) {
                    receiveData.value = it
                } else {
                    activity.showErrorMsg(it.message)
                }
            }) {
                activity.showErrorMsg("error")
            }
    }
}
