/*
 * Sends the order as POST parameters, replacing any pending order request under the same key, and
 * pairs the reply with the payType that was requested.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 平台币充值下单（recharge/appttb）。下单成功时 data 收到订单与所选的支付方式，页面据此拉起支付；
 * 失败时服务端的提示交给页面的 showErrorMsg（如"账号未实名"）。订单是否已支付由 QueryViewModel 查询。
 */
class RechargeViewModel : BaseVM<RechargeWrapData>() {

    /**
     * @param ptb 充值的平台币数（10 个为 1 元）
     * @param payType 服务端的支付方式：1 支付宝、2 微信
     * @param packageName 发起支付的应用包名
     */
    fun recharge(ptb: Int, payType: Int, packageName: String, activity: BaseActivity) {
        val params: MutableMap<String, Any> = HashMap()
        params["ptb"] = ptb
        params["payType"] = payType
        params["packageName"] = packageName
        RxTransformers.disposeQuietly(subscriptionMap["recharge/appttb"])
        subscriptionMap["recharge/appttb"] = BTApp.getInstances().httpServer
            .rechargeTtb(setPostParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only code 0 reaches data; for any other code the server's message is shown and
                // data is left untouched.
                if (it.code == 0) {
                    setData(RechargeWrapData(payType, it))
                } else {
                    activity.showErrorMsg(it.message)
                }
            }) {
                // A failed request shows only the fixed text "error"; the throwable's message is
                // dropped.
                activity.showErrorMsg("error")
            }
    }
}
