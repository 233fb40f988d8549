/*
 * Each public request builds a form body and hands an Observable to request. request stores the
 * subscription in subscriptionMap under a key, so a new call of the same kind disposes the
 * previous one. Responses are delivered on the main thread. For a bind or real-name call that
 * succeeds, request chains into refreshUser, and the page receives the original result only after
 * the member-info call ends, whether that call succeeds or not.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.BaseResult
import app.util.AppUtil
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.simple.eventbus.EventBus

/**
 * 帐号安全的请求：验证码（短信或语音）、校验验证码、绑定手机号、设置或修改密码、实名认证、注销帐号。
 * 每种请求的结果经各自的 LiveData 交给页面；请求失败时交出 code 为 -1、message 为失败原因的结果。
 * 绑定手机号与实名认证成功后重新取用户信息，保存后发出 "change_userinfo"。
 */
class AccountSecurityViewModel : BaseViewModel() {

    /**
     * The backing fields are written only from request or refreshUser on the main thread. Pages
     * observe them through the read-only getters below.
     */
    private val codeResult = MutableLiveData<BaseResult>()
    private val checkResult = MutableLiveData<BaseResult>()
    private val bindResult = MutableLiveData<BaseResult>()
    /**
     * Shared by setPasswordByCode and changePassword. Their keys differ, so both can be running at
     * once and each posts into this one.
     */
    private val passwordResult = MutableLiveData<BaseResult>()
    private val realNameResult = MutableLiveData<BaseResult>()
    private val logOffResult = MutableLiveData<BaseResult>()

    fun getCodeResult(): LiveData<BaseResult> = codeResult
    fun getCheckResult(): LiveData<BaseResult> = checkResult
    fun getBindResult(): LiveData<BaseResult> = bindResult
    fun getPasswordResult(): LiveData<BaseResult> = passwordResult
    fun getRealNameResult(): LiveData<BaseResult> = realNameResult
    fun getLogOffResult(): LiveData<BaseResult> = logOffResult

    /** 向 mobile 发送验证码；voice 为 true 时是语音验证码 */
    fun sendCode(mobile: String, voice: Boolean) {
        val body = HashMap<String, Any>()
        body["mobile"] = mobile
        val api = BTApp.getInstances().httpServer
        // SMS and voice codes share one key, so asking for one cancels a pending request for the
        // other.
        request("sms/app/getcode", codeResult,
            if (voice) api.sendVoiceVerifyCode(getParamsMap(), setPostParams(body)) else api.getAppSmsCode(getParamsMap(), setPostParams(body)))
    }

    /** 校验发给 mobile 的验证码（不消耗它） */
    fun checkCode(mobile: String, code: String) {
        val body = HashMap<String, Any>()
        body["mobile"] = mobile
        body["code"] = code
        request("user/sms/check", checkResult, BTApp.getInstances().httpServer.checkSmsCode(setPostParams(body)))
    }

    /** 绑定（或换绑为）手机号 mobile；oldCode 为换绑时已校验的原手机号验证码 */
    fun bindMobile(mobile: String, code: String, oldCode: String?) {
        val body = HashMap<String, Any>()
        body["mobile"] = mobile
        body["code"] = code
        // Null and empty are treated alike and left out of the body, so a plain binding sends only
        // mobile and code.
        if (!oldCode.isNullOrEmpty()) body["oldCode"] = oldCode
        request("user/mobile/bind", bindResult, BTApp.getInstances().httpServer.bindMobile(setPostParams(body)), true)
    }

    /** 凭发到绑定手机的验证码 code 设置新密码 */
    fun setPasswordByCode(code: String, password: String) {
        val body = HashMap<String, Any>()
        body["code"] = code
        body["password"] = password
        request("user/password/update", passwordResult,
            BTApp.getInstances().httpServer.updatePassword(getParamsMap(), setPostParams(body)))
    }

    /** 凭原密码修改登录密码（未设置过密码时原密码可为空） */
    fun changePassword(oldPassword: String, password: String) {
        val body = HashMap<String, Any>()
        // An empty old password is left out of the body rather than sent as an empty string.
        if (oldPassword.isNotEmpty()) body["oldPassword"] = oldPassword
        body["password"] = password
        request("user/login/password/update", passwordResult, BTApp.getInstances().httpServer.updateLoginPassword(setPostParams(body)))
    }

    /** 实名认证；change 为 true 时修改已有的实名信息 */
    fun authRealName(realName: String, idCard: String, change: Boolean) {
        val body = HashMap<String, Any>()
        body["realName"] = realName
        body["idCard"] = idCard
        val api = BTApp.getInstances().httpServer
        request("user/realnameauth", realNameResult,
            if (change) api.changeNameAuth(setPostParams(body)) else api.authRealName(setPostParams(body)), true)
    }

    /** 注销当前帐号 */
    fun logOff() {
        request("user/accountlogoff", logOffResult, BTApp.getInstances().httpServer.logOffAccount(setPostParams(HashMap())))
    }

    private fun request(key: String, target: MutableLiveData<BaseResult>, call: Observable<out BaseResult>, refreshUser: Boolean = false) {
        // Disposes the earlier subscription under the same key before replacing it, so a repeated
        // tap delivers only the latest response.
        RxTransformers.disposeQuietly(subscriptionMap[key])
        subscriptionMap[key] = call
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A non-zero code goes straight to the page. Only code 0 with refreshUser set
                // waits for the member-info refresh.
                if (refreshUser && it.code == 0) refreshUser(it, target) else target.value = it
            }, {
                val fail = BaseResult()
                fail.code = -1
                // A Throwable without a message falls back to a generic network-error text.
                fail.message = it.message ?: "网络异常，请稍后重试"
                target.value = fail
            })
    }

    /** 重新取用户信息并保存，再交出 result（取不到时用户信息保持原样） */
    private fun refreshUser(result: BaseResult, target: MutableLiveData<BaseResult>) {
        // Every refresh uses the same key, so starting a second refresh disposes one that is still
        // pending.
        RxTransformers.disposeQuietly(subscriptionMap[KEY_MEMBER])
        subscriptionMap[KEY_MEMBER] = BTApp.getInstances().httpServer.getMemberInfo(setPostParams(HashMap()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess && it.data != null) {
                    AppUtil.saveUserData(it.data)
                    // Posted only after the new data is saved, so receivers of the event read the
                    // updated user info.
                    EventBus.getDefault().post("change_userinfo", "change_userinfo")
                }
                // In both branches the page gets the original bind or real-name result, not the
                // member-info response.
                target.value = result
            }, {
                target.value = result
            })
    }

    private companion object {
        const val KEY_MEMBER = "user/memberInfo"
    }
}
