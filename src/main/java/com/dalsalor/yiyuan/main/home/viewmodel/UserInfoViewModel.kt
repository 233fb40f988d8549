/*
 * Holds the user profile screen's server calls and exposes each outcome as LiveData of
 * BaseDataModel or BaseDataListModel. Each request method follows one pattern: read the Disposable
 * stored in subscriptionMap under a fixed path key, release it, subscribe a new call from BTApp's
 * HTTP server, and store the new Disposable under the same key. Success posts the server model,
 * cast to the field's type, or one value read from it. Errors post onFail with the throwable's
 * message. The profile edits all go through updateUser, and syncUserData seeds the two visibility
 * toggles from locally stored user data so later toggle calls can skip values that have not
 * changed.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.userinfo.OpenOnLineTimeResult
import com.dalsalor.yiyuan.bean.userinfo.OpenPlayGamesResult
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean

import app.util.AppUtil
import app.util.RxTransformers

import io.reactivex.disposables.Disposable

class UserInfoViewModel:BaseVM<UserData>() {
    /**
     * 开放在线时间状态
     */
    private val openOnlineTime = MutableLiveData<BaseDataModel<Boolean>>()

    /**
     * 用户头像框
     */
    private val userFrames = MutableLiveData<BaseDataListModel<UserFrameBean?>>()

    /**
     * 头像框佩戴结果
     */
    private val setFrameResult = MutableLiveData<BaseDataModel<Any>>()

    /**
     * Result of wearing a bubble frame, posted by setBubbleFrame from the server reply or as
     * onFail on error; observers read it through getSetBubbleFrameResult.
     */
    private val setBubbleFrameResult = MutableLiveData<BaseDataModel<Any>>()

    /**
     * 是否展示者马上要玩的游戏
     */
    private val playGamesShow = MutableLiveData<BaseDataModel<Boolean>>()

    /**
     * 登出结果
     */
    private val loginOutResult = MutableLiveData<BaseDataModel<Any>>()

    /**
     * 更新用户结果
     */
    private val updateUserResult = MutableLiveData<BaseDataModel<Any>>()

    /**
     * 用户上传结果
     */
    private val uploadedImages = MutableLiveData<BaseDataListModel<String>>()

    /**
     * 用户信息
     */
    private val memberInfo = MutableLiveData<BaseDataModel<UserData>>()

    /**
     * Bubble frame list filled by fetchUserBubbleFrames; a failed request posts onFail here
     * instead of a list.
     */
    private val userBubbles = MutableLiveData<BaseDataListModel<UserBubbleBean?>>()

    // 设置用户头像框
    fun setFrame(frameId: Int, setType: Int) {
        // The body carries frameId and setType exactly as given; setType is not checked or mapped
        // here.
        val params: MutableMap<String, Any?> = HashMap()
        params["frameId"] = frameId
        params["setType"] = setType

        //之前的线判断是是否需要关闭
        val d = subscriptionMap["user/setframe"]
        // Only one frame request is tracked under "user/setframe": the older Disposable is handed
        // to disposeQuietly, and the map entry is replaced at the end of this method.
        RxTransformers.disposeQuietly(d)
        val disposable = BTApp.getInstances().getHttpServer()
            .setUserFrame(setPostParams(params))
            .subscribe({ result: BaseDataModel<*> ->
                setFrameResult.postValue(result as BaseDataModel<Any>)
            }, { throwable: Throwable ->
                setFrameResult.postValue(
                    BaseDataModel.onFail(
                        throwable.message
                    )
                )
            })
        subscriptionMap["user/setframe"] = disposable
    }

    //更新用户头像
    fun updateIcon(icon: String) {
        val hashMap: MutableMap<String, Any?> = HashMap()
        hashMap["icon"] = icon
        // Sends only the icon key, so updateUser changes this one field; the result lands in
        // updateUserResult like the other profile edits.
        updateUser(hashMap)
    }

    //更新用户昵称
    fun updateNickname(nickname: String) {
        val hashMap: MutableMap<String, Any?> = HashMap()
        hashMap["nickname"] = nickname
        updateUser(hashMap)
    }

    //更新用户性别
    fun updateSex(sex: Int) {
        val hashMap: MutableMap<String, Any?> = HashMap()
        // sex is sent as the raw Int; this method applies no range check.
        hashMap["sex"] = sex
        updateUser(hashMap)
    }

    //更新用户首选在玩时间是否公开
    fun updateOpenOnlineTime(isOpen: Boolean) {
        // Skips the request when the last posted state already equals isOpen. For example, once
        // syncUserData has posted onSuccess(true), updateOpenOnlineTime(true) returns at once.
        // Because postValue is applied later on the main thread, a call made right after
        // syncUserData may still see the old value and send the request.
        if (openOnlineTime.value != null && openOnlineTime.value!!.data == isOpen) {
            return
        }
        val disposable = subscriptionMap["user/updateopenonlinetime"]
        RxTransformers.disposeQuietly(disposable)
        // The request sends no argument, not even isOpen; the state shown afterwards is the
        // isOpenOnlineTime that the response reports after dataTransformer unwraps it.
        val d = BTApp.getInstances().getHttpServer().updateOpenOnlineTime()
            .compose(RxTransformers.dataTransformer())
            .subscribe({ result: OpenOnLineTimeResult ->
                subscriptionMap["user/updateopenonlinetime"] = null
                // The map entry is cleared just above on success only; on error it keeps the
                // finished Disposable until the next call replaces it.
                openOnlineTime.postValue(BaseDataModel.onSuccess(result.isOpenOnlineTime))
            }, { throwable: Throwable ->
                openOnlineTime.postValue(BaseDataModel.onFail(throwable.message))
            })
        subscriptionMap["user/updateopenonlinetime"] = d
    }

    //上传用户头像
    fun uploadImage(path: String) {
        val disposable = subscriptionMap["upload/images"]
        RxTransformers.disposeQuietly(disposable)
        // The single path is wrapped in a list because uploadImageBody takes a list; the 1 passed
        // beside it is forwarded unchanged.
        val paths: MutableList<String> = ArrayList()
        paths.add(path)
        val disposable2 = BTApp.getInstances().getHttpServer()
            .uploadImageList(uploadImageBody(paths, 1))
            .subscribe({ result: BaseDataListModel<*> ->
                uploadedImages.postValue(result as BaseDataListModel<String>)
            }, { throwable: Throwable ->
                uploadedImages.postValue(BaseDataListModel.onFail(throwable.message))
            })
        subscriptionMap["upload/images"] = disposable2
    }

    //更新用户首页页面玩游戏区域是否展示
    fun updatePlayGamesShow(show: Boolean) {
        // Same guard as updateOpenOnlineTime: no request is sent when playGamesShow already holds
        // show.
        if (playGamesShow.value != null && playGamesShow.value!!.data == show) {
            return
        }
        // The server flag is inverted relative to show: show = true sends gameShow 0, and show =
        // false sends gameShow 1.
        val gameShow = if (show) 0 else 1
        val params: MutableMap<String, Any?> = HashMap()
        params["gameShow"] = gameShow
        var disposable2: Disposable? = subscriptionMap["membersinfo/updateUserPlayGameShow"]
        RxTransformers.disposeQuietly(disposable2)
        disposable2 = BTApp.getInstances().getHttpServer()
            .updatePlayGameShow(setPostParams(params))
            .compose(RxTransformers.dataTransformer())
            .subscribe({ result: OpenPlayGamesResult ->
                subscriptionMap["membersinfo/updateUserPlayGameShow"] = null
                // The displayed state comes from the response's isShowPlayGames, not from the show
                // argument.
                playGamesShow.postValue(BaseDataModel.onSuccess(result.isShowPlayGames))
            }, { throwable: Throwable ->
                playGamesShow.postValue(BaseDataModel.onFail(throwable.message))
            })
        subscriptionMap["membersinfo/updateUserPlayGameShow"] = disposable2
    }

    //更新用户
    fun updateUser(params: Map<String, Any?>?) {
        // All profile edits share the key "user/updateappuser", so only the latest update's
        // Disposable stays in the map. For example, calling updateNickname and then updateSex
        // before the first reply hands the nickname subscription to disposeQuietly before the sex
        // request starts.
        val d = subscriptionMap["user/updateappuser"]
        RxTransformers.disposeQuietly(d)
        val disposable = BTApp.getInstances().getHttpServer()
            .updateAppUser(setPostParams(params))
            .subscribe({ result: BaseDataModel<*> ->
                subscriptionMap["user/updateappuser"] = null
                updateUserResult.postValue(result as BaseDataModel<Any>)
            }, { throwable: Throwable ->
                updateUserResult.postValue(
                    BaseDataModel.onFail(
                        throwable.message
                    )
                )
            })
        subscriptionMap["user/updateappuser"] = disposable
    }

    fun getUserBubbles(): MutableLiveData<BaseDataListModel<UserBubbleBean?>> {
        return userBubbles
    }

    fun fetchUserBubbleFrames() {
        val disposable = subscriptionMap["user/getUserBubbleFrame"]
        RxTransformers.disposeQuietly(disposable)
        val params: MutableMap<String, Any?> = HashMap()
        // The request is built from an empty map through setGetParams, so it carries no
        // caller-supplied parameters.
        val d =
            BTApp.getInstances().getHttpServer().getUserBubbleFrames(setGetParams(params))
                .subscribe({ result: BaseDataListModel<*> ->
                    userBubbles.postValue(result as BaseDataListModel<UserBubbleBean?>)
                }, { throwable: Throwable ->
                    userBubbles.postValue(
                        BaseDataListModel.onFail(
                            throwable.message
                        )
                    )
                })
        subscriptionMap["user/getUserBubbleFrame"] = d
    }


    /**
     * 用户头像框列表
     */
    fun getUserFrames(): MutableLiveData<BaseDataListModel<UserFrameBean?>> {
        return userFrames
    }

    fun fetchUserFrames() {
        val disposable = subscriptionMap["user/getframe"]
        RxTransformers.disposeQuietly(disposable)
        // The key type here is String?, unlike the other maps; the map is empty either way.
        val params = HashMap<String?, Any?>()
        val d = BTApp.getInstances()
            .getHttpServer().getUserFrames(setGetParams(params))
            .subscribe({ result: BaseDataListModel<*> ->
                userFrames.postValue(result as BaseDataListModel<UserFrameBean?>)
            }, { throwable: Throwable ->
                userFrames.postValue(
                    BaseDataListModel.onFail(
                        throwable.message
                    )
                )
            })
        subscriptionMap["user/getframe"] = d
    }

    fun fetchMemberInfo() {
        val params: MutableMap<String, Any?> = HashMap()
        val d = subscriptionMap["user/memberInfo"]
        // Unlike the other methods, this one disposes the previous member-info call directly, and
        // only when that call exists and is still active.
        if (d != null && !d.isDisposed) {
            d.dispose()
        }
        val disposable = BTApp.getInstances().getHttpServer()
            .getMemberInfo(setPostParams(params))
            .subscribe({ result: BaseDataModel<*> ->
                subscriptionMap["user/memberInfo"] = null
                // The server model is cast to UserData; syncUserData starts this request on every
                // call.
                memberInfo.postValue(result as BaseDataModel<UserData>)
            }, { throwable: Throwable ->
                memberInfo.postValue(BaseDataModel.onFail(throwable.message))
            })
        subscriptionMap["user/memberInfo"] = disposable
    }

    /**
     * 登出结果
     */
    fun getLoginOutResult(): MutableLiveData<BaseDataModel<Any>> {
        return loginOutResult
    }

    /**
     * 开放在线时间状态
     */
    fun getOpenOnlineTime(): LiveData<BaseDataModel<Boolean>> {
        return openOnlineTime
    }

    /**
     * 气泡框佩戴结果
     */
    fun getSetBubbleFrameResult(): MutableLiveData<BaseDataModel<Any>> {
        return setBubbleFrameResult
    }

    /**
     * 头像框佩戴结果
     */
    fun getSetFrameResult(): MutableLiveData<BaseDataModel<Any>> {
        return setFrameResult
    }

    /**
     * 是否展示者马上要玩的游戏
     */
    fun getPlayGamesShow(): MutableLiveData<BaseDataModel<Boolean>> {
        return playGamesShow
    }

    /**
     * 用户上传结果
     */
    fun getUploadedImages(): MutableLiveData<BaseDataListModel<String>> {
        return uploadedImages
    }


    fun getUpdateUserResult(): MutableLiveData<BaseDataModel<Any>> {
        return updateUserResult
    }

    /**
     * 获取用户信息
     */
    fun getMemberInfo(): MutableLiveData<BaseDataModel<UserData>> {
        return memberInfo
    }

    /**
     * 获取用户信息
     */
    fun syncUserData(): Boolean {
        // Login state and cached user data are read before fetchMemberInfo starts, so the returned
        // flag reflects local state, not the server reply.
        val isLogin = AppUtil.isLogin()
        val userData = AppUtil.getUserData()
        // The member-info request starts even when userData is null or the user is not logged in.
        fetchMemberInfo()
        // Seeds both toggles from the cached user so the equality guards in updateOpenOnlineTime
        // and updatePlayGamesShow have a value to compare. With no cached user, both toggles keep
        // their previous values.
        if (userData != null) {
            openOnlineTime.postValue(
                BaseDataModel.onSuccess(userData.isOpenOnlineTime)
            )
            playGamesShow.postValue(
                BaseDataModel.onSuccess(userData.isPlayGamesShow)
            )
        }
        return isLogin
    }


    fun logout() {
        val params: MutableMap<String, Any?> = HashMap()
        var disposable = subscriptionMap["user/loginout"]
        RxTransformers.disposeQuietly(disposable)
        // Sends BaseViewModel.getParamsMap() as a separate argument alongside the post body built
        // from an empty map; the outcome goes to loginOutResult.
        disposable = BTApp.getInstances().getHttpServer()
            .logout(BaseViewModel.getParamsMap(), setPostParams(params))
            .subscribe({ result: BaseDataModel<*> ->
                loginOutResult.postValue(result as BaseDataModel<Any>)
            }, { throwable: Throwable ->
                loginOutResult.postValue(
                    BaseDataModel.onFail(
                        throwable.message
                    )
                )
            })
        subscriptionMap["user/loginout"] = disposable
    }

    /**
     * 更新展示的用户生日
     * @param millisecond 用户生日毫秒数
     *
     */
    fun updateBirthday(millisecond: Long) {
        val params: MutableMap<String, Any?> = HashMap()
        // The birthday goes out as the millisecond Long unchanged; no conversion or validation
        // happens here.
        params["birthday"] = millisecond
        updateUser(params)
    }

    fun setBubbleFrame(bubbleId: Int, setType: Int) {
        val params: MutableMap<String, Any?> = HashMap()
        // The bubble id travels under the key frameId, the same key setFrame uses, but is sent to
        // setUserBubbleFrame and tracked under its own map key.
        params["frameId"] = bubbleId
        params["setType"] = setType

        val d = subscriptionMap["user/setUserBubbleFrame"]
        RxTransformers.disposeQuietly(d)
        val disposable = BTApp.getInstances()
            .getHttpServer().setUserBubbleFrame(setPostParams(params))
            .subscribe({ result: BaseDataModel<*> ->
                setBubbleFrameResult.postValue(result as BaseDataModel<Any>)
            }, { throwable: Throwable ->
                setBubbleFrameResult.postValue(
                    BaseDataModel.onFail(
                        throwable.message
                    )
                )
            })
        subscriptionMap["user/setUserBubbleFrame"] = disposable
    }
}
