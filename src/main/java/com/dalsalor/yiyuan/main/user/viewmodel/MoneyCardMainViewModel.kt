/*
 * Each request disposes the previous one of its kind from subscriptionMap, runs on the io
 * scheduler and delivers on the main thread. The page loads member info and creates an order when
 * the user buys. It starts payment from the RechargeWrapData, and after returning it checks the
 * order. Member info and order creation post only on success and report other outcomes to the
 * activity, while the order check always posts a result.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.BaseResult
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 新省钱卡页：会员信息（investcard/getmemberinfonew）、购卡下单（investcard/investCardBuy）与订单状态
 * （investcard/investCardOrderStatus）。
 */
class MoneyCardMainViewModel : BaseViewModel() {

    private val memberInfoData = MutableLiveData<MoneyCardMemberInfoBean>()
    private val rechargeData = MutableLiveData<RechargeWrapData>()
    private val payResultData = MutableLiveData<BaseResult>()

    /** 会员信息，决定页面显示购卡还是签到 */
    fun getMemberInfoData(): LiveData<MoneyCardMemberInfoBean> = memberInfoData

    /** 购卡订单与所选的支付方式，页面据此拉起支付 */
    fun getRechargeData(): LiveData<RechargeWrapData> = rechargeData

    /** 订单状态：code 为 0 表示已支付 */
    fun getPayResultData(): LiveData<BaseResult> = payResultData

    fun getMemberInfo(activity: BaseActivity) {
        RxTransformers.disposeQuietly(subscriptionMap["investcard/getmemberinfonew"])
        subscriptionMap["investcard/getmemberinfonew"] = BTApp.getInstances().httpServer
            .getMoneyCardMemberInfo(setGetParams(HashMap()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Code 0 with null data counts as a failure: memberInfoData keeps its last value
                // and the activity shows the server's message.
                if (it.code == 0 && it.data != null) {
                    memberInfoData.value = it.data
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
    fun purchaseCard(cardId: Int, payType: Int, packageName: String, activity: BaseActivity) {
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
                    // Pairs the chosen payType with the response, so the observer knows which
                    // payment path the order belongs to without keeping its own copy.
                    rechargeData.value = RechargeWrapData(payType, it)
                } else {
                    activity.showErrorMsg(it.message)
                }
            }) {
                activity.showErrorMsg("error")
            }
    }

    /**
     * 从微信回到页面后查询订单。每次查询都有一个结果送到 getPayResultData，页面据此清掉待查的订单。
     */
    fun checkWxPayOrder(orderId: String, activity: BaseActivity) {
        val params: MutableMap<String, Any> = HashMap()
        params["orderId"] = orderId
        // Disposing an earlier check means only the newest query's result is posted.
        RxTransformers.disposeQuietly(subscriptionMap["investcard/investCardOrderStatus"])
        subscriptionMap["investcard/investCardOrderStatus"] = BTApp.getInstances().httpServer
            .getInvestCardOrderStatus(setPostParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                payResultData.value = it
            }) {
                // A transport failure becomes a result with code -1, so the observer still
                // receives a non-paid outcome for the order.
                val failed = BaseResult()
                failed.code = -1
                failed.message = "error"
                payResultData.value = failed
            }
    }
}
