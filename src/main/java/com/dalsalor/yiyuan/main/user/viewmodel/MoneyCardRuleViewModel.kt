/*
 * loadRule and loadUnavailableGames both run one request and post the whole response to ruleData.
 * They share a key, so starting either one disposes a pending call from the other.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardRuleBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 省钱卡不可用的游戏名单（game/getTtbBlackdata），规则页与省钱卡页的"不可用游戏名单"共用。
 */
class MoneyCardRuleViewModel : BaseViewModel() {

    private val ruleData = MutableLiveData<MoneyCardRuleBean>()

    fun getRuleData(): LiveData<MoneyCardRuleBean> = ruleData

    /** 规则页下方的不可用游戏名单 */
    fun loadRule(activity: BaseActivity) {
        loadBlackData(activity)
    }

    /** 省钱卡页点击"不可用游戏名单"时加载，结果以弹窗显示 */
    fun loadUnavailableGames(activity: BaseActivity) {
        loadBlackData(activity)
    }

    private fun loadBlackData(activity: BaseActivity) {
        RxTransformers.disposeQuietly(subscriptionMap["game/getTtbBlackdata"])
        subscriptionMap["game/getTtbBlackdata"] = BTApp.getInstances().httpServer
            .getTtbBlackData(setPostParams(HashMap()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A non-zero code leaves ruleData unchanged and shows the server's message. A
                // transport error shows a generic one instead.
                if (it.code == 0) {
                    ruleData.value = it
                } else {
                    activity.showErrorMsg(it.message)
                }
            }) {
                activity.showErrorMsg("error")
            }
    }
}
