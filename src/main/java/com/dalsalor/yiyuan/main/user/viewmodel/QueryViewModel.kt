/*
 * Asks the server for a recharge order's status and publishes the reply through the base class's
 * data; a new query replaces any pending one under the same key.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import app.data.BaseResult
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 查询平台币充值订单的状态（recharge/ttborderstatus）。每次查询都有一个结果送到 data：code 为 0 表示已支付，
 * 其他（未支付、查询失败）为未完成。
 */
class QueryViewModel : BaseVM<BaseResult>() {

    fun queryOrder(orderId: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["orderId"] = orderId
        RxTransformers.disposeQuietly(subscriptionMap["recharge/ttborderstatus"])
        subscriptionMap["recharge/ttborderstatus"] = BTApp.getInstances().httpServer
            .getTtbOrderStatus(setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setData(it)
            }) {
                // Building a BaseResult with code -1 keeps the observer on one path: a failed
                // query also yields a result, so no separate error callback is needed.
                val failed = BaseResult()
                failed.code = -1
                failed.message = "error"
                setData(failed)
            }
    }
}
