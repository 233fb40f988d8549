package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.SpKeys
import app.util.SpUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.utils.GsonUtils

/**
 * 当前登录用户
 *
 * Holds the login (LoginData, whose yyToken is the login token) and the user (UserData) and keeps
 * them in the preferences as JSON (SpKeys.loginDataKey, SpKeys.userInfoKey), so they survive a
 * restart. The user is logged in once user data has been saved (SpKeys.isLoginKey) until it is
 * cleared. Every change of the user is published through userLiveData (null when logged out).
 */
class UserManager private constructor() {

    companion object {
        @JvmField
        val INSTANCE = UserManager()

        fun getInstance(): UserManager = INSTANCE

        fun getUser(): UserManager = INSTANCE
    }

    private var loginData: LoginData? = GsonUtils.fromJson(SpUtil.getString(SpKeys.loginDataKey, ""), LoginData::class.java)

    private var user: UserData? = GsonUtils.fromJson(SpUtil.getString(SpKeys.userInfoKey, ""), UserData::class.java)

    private val liveData = MutableLiveData<UserData?>(user)

    /** Java callers reach the same manager as UserManager.INSTANCE.getUser(). */
    fun getUser(): UserManager = this

    val isLogin: Boolean
        get() = user != null && SpUtil.getBoolean(SpKeys.isLoginKey, false)

    fun getUserData(): UserData? = user

    val userLiveData: LiveData<UserData?>
        get() = liveData

    /** The same LiveData as userLiveData. */
    val data: LiveData<UserData?>
        get() = liveData

    @JvmName("userLiveData")
    fun getUserLiveData(): LiveData<UserData?> = liveData

    fun getLoginData(): LoginData? = loginData

    /** The login token, "" without a login. */
    fun getToken(): String = loginData?.yyToken ?: ""

    /** Keeps the login (token) of a login request; the user counts as logged in only once saveUser follows. */
    fun saveLoginData(data: LoginData?) {
        loginData = data
        SpUtil.putString(SpKeys.loginDataKey, if (data == null) "" else GsonUtils.toJson(data))
    }

    /** Keeps the user and marks the login; a null user is ignored. */
    fun saveUser(data: UserData?) {
        if (data == null) return
        user = data
        SpUtil.putString(SpKeys.userInfoKey, GsonUtils.toJson(data))
        SpUtil.putBoolean(SpKeys.isLoginKey, true)
        publish(data)
    }

    /** Forgets the login and the user. */
    fun clear() {
        loginData = null
        user = null
        SpUtil.putString(SpKeys.loginDataKey, "")
        SpUtil.putString(SpKeys.userInfoKey, "")
        SpUtil.putBoolean(SpKeys.isLoginKey, false)
        publish(null)
    }

    fun logout() {
        clear()
    }

    /**
     * Fetches the user again (user/memberInfo) and keeps it. Without a login token nothing is
     * asked; a failed answer keeps the user as stored.
     */
    @SuppressLint("CheckResult")
    fun refreshUserInfo() {
        if (getToken().isEmpty()) return
        BTApp.getInstances().httpServer
            .getMemberInfo(BasePresenter.buildParams(HashMap()))
            .subscribe({
                if (it.isSuccess && it.data != null && getToken().isNotEmpty()) {
                    saveUser(it.data)
                }
            }, {
            })
    }

    fun refresh() {
        refreshUserInfo()
    }

    /** Reads the login and the user again from the preferences. */
    fun reload() {
        loginData = GsonUtils.fromJson(SpUtil.getString(SpKeys.loginDataKey, ""), LoginData::class.java)
        user = GsonUtils.fromJson(SpUtil.getString(SpKeys.userInfoKey, ""), UserData::class.java)
        publish(user)
    }

    private fun publish(data: UserData?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = data
        } else {
            liveData.postValue(data)
        }
    }
}
