/*
 * Runs the bind request and, when it succeeds, the member-info request after it, both delivered on
 * the main thread. Each request is stored in subscriptionMap under its own key, and the earlier
 * one under that key is disposed before a new one starts, so a repeated tap delivers only the
 * newest answer. Network errors are turned into result objects rather than thrown, so the page's
 * observers receive a value for every call.
 */
package com.dalsalor.yiyuan.main.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.RxTransformers
import app.util.SpUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 登录后绑定游戏帐号（user/bdaccount）：手机号下有多个帐号时，选一个绑定（type 1），或不绑定（type 2）。
 * 绑定的结果经 loginResult 交给页面（页面先保存其中的登录凭证），成功后再取用户信息，经 userResult 交给页面。
 */
class BindGameViewModel : BaseViewModel() {

    private val loginResult = MutableLiveData<LoginBean>()

    private val userResult = MutableLiveData<BaseDataModel<UserData>>()

    fun getLoginResult(): LiveData<LoginBean> = loginResult

    fun getUserResult(): LiveData<BaseDataModel<UserData>> = userResult

    /**
     * 以 loginData 的凭证绑定第 position 个游戏帐号（position 小于 0 时不带帐号），type 为绑定方式。
     */
    fun bindAccount(loginData: LoginData, position: Int, type: Int) {
        // Cancels a bind still in flight so that its late answer cannot overwrite the result of
        // this one.
        RxTransformers.disposeQuietly(subscriptionMap[KEY_BIND])
        val params: MutableMap<String, Any> = HashMap()
        params["yyToken"] = loginData.yyToken ?: ""
        params["type"] = type
        val accounts = loginData.userListData
        // Only an index inside the account list adds a username. With two accounts, position 2 or
        // -1 sends just the token and the type.
        if (accounts != null && position >= 0 && position < accounts.size) {
            params["username"] = accounts[position].username ?: ""
        }
        subscriptionMap[KEY_BIND] = BTApp.getInstances().httpServer.bindAccount(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 观察者先收到结果并保存登录凭证，之后才能以新的登录取用户信息
                loginResult.value = it
                if (it.code == 0) fetchMemberInfo()
            }, {
                // A failed request is reported as code -1 with the throwable's message, so the
                // observer handles it like a server error.
                val fail = LoginBean()
                fail.code = -1
                fail.message = it.message
                loginResult.value = fail
            })
    }

    /** 记下绑定的帐号类型 */
    fun saveAccountType(type: Int) {
        SpUtil.putInt(ACCOUNT_TYPE_KEY, type)
    }

    private fun fetchMemberInfo() {
        RxTransformers.disposeQuietly(subscriptionMap[KEY_MEMBER])
        subscriptionMap[KEY_MEMBER] = BTApp.getInstances().httpServer.getMemberInfo(setPostParams(HashMap()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                userResult.value = it
            }, {
                userResult.value = BaseDataModel.onFail(it.message)
            })
    }

    companion object {
        const val ACCOUNT_TYPE_KEY = "account_type"
        private const val KEY_BIND = "user/bdaccount"
        private const val KEY_MEMBER = "user/memberInfo"
    }
}
