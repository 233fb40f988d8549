/*
 * Turns the RxJava login calls of AppApi into suspend functions that return a
 * BaseDataModel<UserData>, reporting request errors as a failed model instead of throwing. login
 * chains getAppTokenByST, a local save of the login data and fetchMemberInfo; loginQuick makes one
 * getUserInfoByST call. Each call resumes its coroutine from a pair of consumers: the success one
 * passes the model through, the error one wraps the Throwable's message in a failed model.
 */
package app.presenter

import android.annotation.SuppressLint

import app.util.AppContext
import app.util.AppUtil

import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.ObservableSource

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Each subscribe result is discarded, hence the lint suppression; suspendCoroutine is not
 * cancellable, so the request keeps running if the caller is cancelled.
 */
@SuppressLint("CheckResult")
class UserRepository : HttpPresenter() {
    // 先登入，再 fetchMemberInfo
    suspend fun login(gameId: String, sdkUserId: String, sdkToken: String): BaseDataModel<UserData> {
        // The coroutine stays suspended until one of the consumers calls resume, and continues on
        // the thread that consumer runs on.
        return suspendCoroutine { continuation ->
            val params: MutableMap<String, Any> = HashMap()
            // Key spellings are passed unchanged to buildParams.
            params["gameid"] = gameId
            params["sdkUserid"] = sdkUserId
            params["sdkToken"] = sdkToken

            httpServer.getAppTokenByST(BasePresenter.buildParams(params))
                .flatMap(object : Function<BaseDataModel<LoginData>, ObservableSource<out BaseDataModel<UserData>>> {
                    // Runs only on the login response; an exception thrown here, including from
                    // saving, is routed to LoginErrorCallback.
                    override fun apply(loginData: BaseDataModel<LoginData>): ObservableSource<out BaseDataModel<UserData>> {
                        // 登入失敗
                        if (loginData.isFail) {
                            // Short-circuits the chain: the login failure's message and code
                            // become a UserData failure and fetchMemberInfo is never called.
                            return Observable.just(BaseDataModel.onFail(loginData.message, loginData.code))
                        }

                        // 保存登入資料
                        AppUtil.saveLoginData(AppContext.getContext(), loginData.data)

                        // 登入成功，獲取用戶資訊
                        return httpServer.fetchMemberInfo(BasePresenter.buildParams(HashMap<String, Any>()))
                    }
                })
                .subscribe(LoginSuccessCallback(continuation), LoginErrorCallback(continuation))
        }
    }

    // 直接以 SDK 憑證獲取用戶資訊
    suspend fun loginQuick(gameId: String, sdkUserId: String, sdkToken: String): BaseDataModel<UserData> {
        // Unlike login, nothing is saved locally and the server's model is returned as it arrives.
        return suspendCoroutine { continuation ->
            val params: MutableMap<String, Any> = HashMap()
            params["gameid"] = gameId
            params["sdkUserid"] = sdkUserId
            params["sdkToken"] = sdkToken

            httpServer.getUserInfoByST(BasePresenter.buildParams(params))
                .subscribe(LoginQuickSuccessCallback(continuation), LoginQuickErrorCallback(continuation))
        }
    }

    /**
     * Resumes with the model unchanged, whether it marks success or failure.
     */
    private class LoginSuccessCallback(private val continuation: Continuation<BaseDataModel<UserData>>) : Consumer<BaseDataModel<UserData>> {
        override fun accept(t: BaseDataModel<UserData>) {
            continuation.resume(t)
        }
    }

    private class LoginErrorCallback(private val continuation: Continuation<BaseDataModel<UserData>>) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // 當 API 呼叫發生錯誤時，這裡會被呼叫
            val errorModel = BaseDataModel.onFail<UserData>(t.message)
            // Only the message is kept; no code is passed, unlike the failed-login branch in
            // login.
            continuation.resume(errorModel)
        }
    }

    /**
     * Same behaviour as LoginSuccessCallback, used by loginQuick.
     */
    private class LoginQuickSuccessCallback(private val continuation: Continuation<BaseDataModel<UserData>>) : Consumer<BaseDataModel<UserData>> {
        override fun accept(t: BaseDataModel<UserData>) {
            continuation.resume(t)
        }
    }

    private class LoginQuickErrorCallback(private val continuation: Continuation<BaseDataModel<UserData>>) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // 當 API 呼叫發生錯誤時，這裡會被呼叫
            val errorModel = BaseDataModel.onFail<UserData>(t.message)
            // A Throwable without a message gives a failed model whose message is null.
            continuation.resume(errorModel)
        }
    }
}
