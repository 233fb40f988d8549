/*
 * Fetches the message red-point status for a logged-in user and publishes a successful result
 * through messageStatus for observers. The running request is kept in subscriptionMap under
 * "message/redpoint", so a new call disposes any earlier one still pending, and a successful reply
 * clears the entry.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.RxTransformers
import app.util.log.ErrorLogger
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.main.MessageStatusBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.manager.UserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class MyViewModel : BaseVM<UserData>() {
    val messageStatus: MutableLiveData<MessageStatusBean> = MutableLiveData()

    fun loadRedPoint() {
        // Logged-out users trigger no request, and messageStatus keeps whatever value it last had.
        if (!UserManager.getInstance().isLogin)
            return

        val params = HashMap<String, Any>()
        val dispose: Disposable? = subscriptionMap["message/redpoint"]
        RxTransformers.disposeQuietly(dispose)
        val disposable = BTApp.getInstances().httpServer.getMessageRedPoint(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    subscriptionMap["message/redpoint"] = null
                    // Only results with code 0 are posted; other codes are dropped without
                    // touching messageStatus.
                    if (it != null && it.code == 0) {
                        messageStatus.postValue(it)
                    }
                },
                {
                    ErrorLogger.logError(it)
                }
            )
        subscriptionMap["message/redpoint"] = disposable
    }
}
