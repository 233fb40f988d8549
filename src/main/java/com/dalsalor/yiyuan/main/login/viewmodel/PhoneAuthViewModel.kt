/*
 * Every login and code request goes through one of four private runners. Each runner keeps a
 * single slot in subscriptionMap and disposes the previous subscription there before subscribing.
 * So sending a voice code cancels a pending SMS code, and any login or registration cancels
 * another one still in flight. CodeResult keeps the type, so the page knows which kind answered.
 * Results arrive on the main thread, and every failure becomes a result object through fail, so
 * the LiveData always receives a value.
 */
package com.dalsalor.yiyuan.main.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.BaseResult
import app.util.AppUtil
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 登录与注册（PhoneAuthActivity）：短信或语音验证码、手机号验证码登录、本机号码一键登录、帐号密码登录、
 * 帐号注册，以及图形验证的校验。
 *
 * 登录或注册成功（code 0）时：type 为 1 表示该手机号下有多个帐号，结果经 loginResult 交给页面去选择帐号；
 * 否则保存登录凭证，再取用户信息，保存后经 userResult 交给页面。发送验证码的结果经 codeResult 交给页面，
 * 图形验证的结果经 captchaResult。请求失败时交出 code 为 -1、message 为失败原因的结果。
 */
class PhoneAuthViewModel : BaseViewModel() {

    /** 发送验证码的方式 */
    enum class CodeType { SMS, VOICE }

    /** 发送验证码的结果，及其方式 */
    class CodeResult(val type: CodeType, val result: BaseResult)

    private val codeResult = MutableLiveData<CodeResult>()

    private val loginResult = MutableLiveData<LoginBean>()

    private val userResult = MutableLiveData<BaseDataModel<UserData>>()

    private val captchaResult = MutableLiveData<BaseResult>()

    fun getCodeResult(): LiveData<CodeResult> = codeResult

    fun getLoginResult(): LiveData<LoginBean> = loginResult

    fun getUserResult(): LiveData<BaseDataModel<UserData>> = userResult

    fun getCaptchaResult(): LiveData<BaseResult> = captchaResult

    /** 向 mobile 发送登录用的短信验证码 */
    fun sendSmsCode(mobile: String) {
        val body = HashMap<String, Any>()
        body["mobile"] = mobile
        sendCode(CodeType.SMS, BTApp.getInstances().httpServer.getLoginSmsCode(setPostParams(body)))
    }

    /** 向 mobile 拨打语音验证码 */
    fun sendVoiceCode(mobile: String) {
        val body = HashMap<String, Any>()
        body["mobile"] = mobile
        sendCode(CodeType.VOICE, BTApp.getInstances().httpServer.sendVoiceVerifyCode(getParamsMap(), setPostParams(body)))
    }

    private fun sendCode(type: CodeType, request: Observable<BaseResult>) {
        RxTransformers.disposeQuietly(subscriptionMap[KEY_CODE])
        // The server answer, success or not, is wrapped with the type it was sent for.
        subscriptionMap[KEY_CODE] = request
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                codeResult.value = CodeResult(type, it)
            }, {
                codeResult.value = CodeResult(type, fail(BaseResult(), it))
            })
    }

    /** 手机号与验证码登录（未注册的手机号由服务器注册） */
    fun loginByMobile(mobile: String, code: String) {
        val body = HashMap<String, Any>()
        body["mobile"] = mobile
        body["code"] = code
        login(BTApp.getInstances().httpServer.loginByMobile(setPostParams(body)))
    }

    /** 本机号码一键登录：mobile 为本机号码，超过 timeoutSeconds 秒未完成按失败处理 */
    fun loginByOneKey(mobile: String, timeoutSeconds: Long) {
        val body = HashMap<String, Any>()
        body["mobile"] = mobile
        // The timeout surfaces as an error, so a one-key login that takes longer than
        // timeoutSeconds is reported through fail with code -1, like any network failure.
        login(BTApp.getInstances().httpServer.loginByOneKey(setPostParams(body)).timeout(timeoutSeconds, TimeUnit.SECONDS))
    }

    fun loginByUsername(username: String, password: String) {
        val body = HashMap<String, Any>()
        body["username"] = username
        body["password"] = password
        login(BTApp.getInstances().httpServer.loginByUsername(setPostParams(body)))
    }

    fun registerByUsername(username: String, password: String) {
        val body = HashMap<String, Any>()
        body["username"] = username
        body["password"] = password
        // Registration runs through the same login handling, so a successful registration saves
        // the credentials and fetches member info just as a login does.
        login(BTApp.getInstances().httpServer.registerByUsername(setPostParams(body)))
    }

    private fun login(request: Observable<LoginBean>) {
        RxTransformers.disposeQuietly(subscriptionMap[KEY_LOGIN])
        subscriptionMap[KEY_LOGIN] = request
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Credentials are saved and member info is fetched only for code 0 with data whose
                // type is not 1. A type 1 result, a non-zero code, or code 0 without data goes
                // only to loginResult, and the page then chooses an account or shows the error.
                if (it.code == 0 && it.data != null && it.data.type != 1) {
                    AppUtil.saveLoginData(BTApp.getContext(), it.data)
                    // loginResult is set before member info is requested, so the page sees the
                    // login before any userResult.
                    loginResult.value = it
                    fetchMemberInfo()
                } else {
                    loginResult.value = it
                }
            }, {
                loginResult.value = fail(LoginBean(), it)
            })
    }

    /** 取登录用户的信息，成功时保存（此后才算登录） */
    private fun fetchMemberInfo() {
        RxTransformers.disposeQuietly(subscriptionMap[KEY_MEMBER])
        subscriptionMap[KEY_MEMBER] = BTApp.getInstances().httpServer.getMemberInfo(setPostParams(HashMap()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Every answer, a failed one included, reaches userResult; only a successful one
                // with data is stored first.
                if (it.isSuccess && it.data != null) AppUtil.saveUserData(it.data)
                userResult.value = it
            }, {
                userResult.value = BaseDataModel.onFail(it.message)
            })
    }

    /** 校验图形（滑块）验证的结果 */
    fun verifyCaptcha(ticket: String, randstr: String) {
        val body = HashMap<String, Any>()
        body["ticket"] = ticket
        body["randstr"] = randstr
        RxTransformers.disposeQuietly(subscriptionMap[KEY_CAPTCHA])
        subscriptionMap[KEY_CAPTCHA] = BTApp.getInstances().httpServer.verifyCaptcha(getParamsMap(), setPostParams(body))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                captchaResult.value = it
            }, {
                captchaResult.value = fail(BaseResult(), it)
            })
    }

    /**
     * Fills the given result in place and returns it with its own type. An error with a null
     * message gives code -1 and the fixed network-error text; any other error gives code -1 and
     * its own message.
     */
    private fun <T : BaseResult> fail(result: T, error: Throwable): T {
        result.code = -1
        result.message = error.message ?: "网络异常，请稍后重试"
        return result
    }

    /**
     * Keys of the subscriptionMap slots, one slot for each kind of request.
     */
    private companion object {
        const val KEY_CODE = "sms/getcode"
        const val KEY_LOGIN = "user/login"
        const val KEY_MEMBER = "user/memberInfo"
        const val KEY_CAPTCHA = "captcha/verify"
    }
}
