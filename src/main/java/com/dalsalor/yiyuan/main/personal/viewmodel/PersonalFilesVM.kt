/*
 * Fetches one user's record list by openId and publishes it through setData, which feeds data. The
 * request goes through dataTransformer and is observed on the main thread, and a newer call
 * cancels an unfinished one.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 个人主页的档案：玩过的游戏与加入的群（membersinfo/getmembersinforecordlist），结果经 data 交给页面。
 * 失败时不发出结果，页面保持空列表的提示。
 */
class PersonalFilesVM : BaseVM<PersonalFilesResult>() {

    fun getPersonalFiles(openId: String) {
        RxTransformers.disposeQuietly(subscriptionMap[KEY])
        val params: MutableMap<String, Any> = HashMap()
        params["openId"] = openId
        subscriptionMap[KEY] = BTApp.getInstances().httpServer.getPersonalRecordList(setGetParams(params))
            .compose(RxTransformers.dataTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setData(it) }, { })
    }

    private companion object {
        const val KEY = "membersinfo/getmembersinforecordlist"
    }
}
