/*
 * Backs a chat room screen: data-bound observable fields hold UI state, LiveData carries
 * room-entry and online-user results, and each method sends one request to the app's HTTP server.
 * Every request is stored in subscriptionMap under its own endpoint-style key. Before a new
 * request starts, the entry already under that key is passed to RxTransformers.disposeQuietly, so
 * a repeat call replaces the earlier one. The suspend methods wrap Rx calls in
 * suspendCancellableCoroutine and resume with the response or a fallback such as null, false or
 * code -1. enterRoom, loadOnlineUsers and loadSettingByCode return nothing and publish through
 * LiveData or NimConfigManager instead.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.common.ToastUtils
import app.data.BaseResult
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.bean.chart.NimTeamMemberBean
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.bean.wiki.WikiData
import com.dalsalor.yiyuan.manager.NimConfigManager
import com.netease.nimlib.sdk.msg.model.IMMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds chat room UI state and the server calls for the room, with one slot in subscriptionMap for
 * each endpoint key.
 */
class ChartRoomViewModel : BaseVM<BaseResult>() {


    var replayInfo = ObservableField(ReplayBean())
    var showGameWiki = ObservableField(false)
    var isMuted = ObservableField(false)
    /**
     * Starts at a count of one, so the tip already has a value before any unread count is set.
     */
    var unreadTip = ObservableField("1条消息") //未读消息条数



    var inputText = ObservableField("") //输入框文本

    var isRecording = ObservableField(false) //是否正在录制

    var isShowing = ObservableField(false)


    /**
     * Filled by enterRoom when isEnter is true, and with null whenever an enterRoom request fails,
     * so observers must accept null.
     */
    val enterChartRoom: MutableLiveData<EnterChartBean> by lazy {
        MutableLiveData<EnterChartBean>()
    }

    val isVisible = ObservableField(true)

    /**
     * Always receives a non-null model from loadOnlineUsers, either the server's success model or
     * one built by BaseDataModel.onFail.
     */
    var onlineUsersLiveData: MutableLiveData<BaseDataModel<NimOnlineUserListBean>?> =
        MutableLiveData()


    /**
     * Filled only by a successful enterRoom call with isEnter false; failures never reach it.
     */
    val firstEnterChartRoom: MutableLiveData<EnterChartBean> by lazy {
        MutableLiveData<EnterChartBean>()
    }
    /**
     * 群消息撤回
     */
    suspend fun recallMessage(imMessage: IMMessage, recallType: Int, accId: String, userRoomId: String): BaseResult = suspendCancellableCoroutine { continuation ->
        val map = mapOf(
            "deleteMsgid" to imMessage.serverId,
            "timetag" to imMessage.time,
            "accid" to accId,
            "tid" to imMessage.sessionId,
            "recallType" to recallType,
            "managerId" to userRoomId
        )
        // If an earlier recall is still in flight, it is disposed here and its caller is
        // cancelled.
        val disposable: Disposable? = subscriptionMap.get("yunXinImApp/messageRecall")
        RxTransformers.disposeQuietly(disposable)
        // doOnDispose ties the Rx subscription to the coroutine: disposing it, for example by a
        // newer recall, cancels the waiting caller.
        val subscribe = BTApp.getInstances().getHttpServer().recallImMessage(setPostParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { continuation.cancel() }
                .subscribe({
                    continuation.resume(it)
                }) {
                    continuation.resume(BaseResult().apply { code = -1 })
                }
        // Stored after subscribe so that the next recallMessage call can dispose this request.
        // Nothing clears the slot on completion, so the finished Disposable stays here until it is
        // replaced.
        subscriptionMap.put("yunXinImApp/messageRecall", subscribe)
    }

    /**
     * 用户禁言
     */
    suspend fun setUserMute(tId: String, accId: String, mute: Int, time: Long): Boolean = suspendCancellableCoroutine { continuation ->
        val map: MutableMap<String, Any> = HashMap()
        map["tid"] = tId
        map["accid"] = accId
        map["mute"] = mute
        // The duration is sent only when muting. For example, mute = 0 with time = 600 posts just
        // tid, accid and mute.
        if (mute == 1) {
            map["time"] = time
        }
        val disposable: Disposable? = subscriptionMap.get("yunXinImApp/userMuteManagement")
        RxTransformers.disposeQuietly(disposable)
        val subscribe = BTApp.getInstances().getHttpServer().manageUserMute(setPostParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { continuation.cancel() }
                .subscribe({
                    // Clears the slot on completion, so the next call finds no live request under
                    // this key.
                    subscriptionMap.put("yunXinImApp/userMuteManagement", null)
                    if (it.code == 0) {
                        continuation.resume(true)
                    } else {
                        if (mute == 1) {
                            ToastUtils.showToastWithAppContext(it.message)
                        }
                        continuation.resume(false)
                    }
                }, {
                    subscriptionMap.put("yunXinImApp/userMuteManagement", null)
                    continuation.resume(false)
                })
        subscriptionMap.put("yunXinImApp/userMuteManagement", subscribe)
    }

    /**
     * 进入群聊
     * @param isEnter 为 false 时附带 enterType=0，结果发送到 firstEnterChartRoom
     */
    fun enterRoom(tid: String, isEnter: Boolean) {
        val map: MutableMap<String, Any> = HashMap()
        if (!isEnter)
            map["enterType"] = 0
        map["tid"] = tid
        val disposable: Disposable? = subscriptionMap.get("yunXinImApp/enterRoom")

        RxTransformers.disposeQuietly(disposable)
        val subscribe = BTApp.getInstances().getHttpServer().enterRoom(setPostParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap.put("yunXinImApp/enterRoom", null)
                    if (isEnter) {
                        enterChartRoom.postValue(it)
                    } else {
                        firstEnterChartRoom.postValue(it)
                    }
                }) {
                    subscriptionMap.put("yunXinImApp/enterRoom", null)
                    // Errors go to enterChartRoom for both isEnter values, so firstEnterChartRoom
                    // never sees a failure.
                    enterChartRoom.postValue(null)
                }
        subscriptionMap.put("yunXinImApp/enterRoom", subscribe)
    }

    /**
     * 获取用户在im聊天室的信息
     * @param tId String
     */
    suspend fun getUserRoomInfo(tId: String): BaseDataModel<NimTeamMemberBean>? = suspendCancellableCoroutine { continuation ->
        val map: MutableMap<String, Any> = HashMap()
        map["tid"] = tId
        val disposable: Disposable? = subscriptionMap.get("yunXinImApp/getImUserRoomInfo")
        RxTransformers.disposeQuietly(disposable)
        val subscribe: Disposable = BTApp.getInstances().getHttpServer().getImUserRoomInfo(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { continuation.cancel() }
                .subscribe({
                    subscriptionMap.put("yunXinImApp/getImUserRoomInfo", null)
                    if (it.code == 0) {
                        continuation.resume(it)
                    } else {
                        continuation.resume(null)
                    }
                }) {
                    subscriptionMap.put("yunXinImApp/getImUserRoomInfo", null)
                    continuation.resume(null)
                }
        subscriptionMap.put("yunXinImApp/getImUserRoomInfo", subscribe)
    }

    /**
     * The setting list in NimConfigManager acts as a process-wide cache. Once it holds any entry,
     * this returns without a request.
     */
    fun loadSettingByCode() {
        if (NimConfigManager.getConfig().getSettingList().size > 0) {
            return
        }
        val map: MutableMap<String, Any> = HashMap()
        // A fixed code, sent as the "code" query parameter.
        map["code"] = "cf60d1e019cf480a9c24de483cebba1b"
        val disposable: Disposable? = subscriptionMap.get("setting/getByCode")
        RxTransformers.disposeQuietly(disposable)
        // RxTransformers.dataTransformer() sits between the response and the handler, which
        // receives a collection rather than the wrapper model.
        val subscribe: Disposable = BTApp.getInstances().getHttpServer().getMuteTimeSettings(setGetParams(map))
                .compose(RxTransformers.dataTransformer())
                .subscribe({
                    // An empty result leaves the manager unchanged, so the next call requests the
                    // settings again. Only the error path clears the slot.
                    if (it.isNotEmpty()) run {
                        val manager = NimConfigManager.getConfig()
                        manager.setSettingList(it)
                    }
                }) {
                    subscriptionMap.put("setting/getByCode", null)
                }
        subscriptionMap.put("setting/getByCode", subscribe)
    }

    /**
     * 获取聊天室在线用户信息
     * @param tId String
     */
    fun loadOnlineUsers(tId: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["tid"] = tId
        map["type"] = 0

        val disposable: Disposable? = subscriptionMap.get("yunXinImApp/getImRoomOnlineUsers")
        RxTransformers.disposeQuietly(disposable)
        // No scheduler is set here, and postValue makes delivery to onlineUsersLiveData valid from
        // any thread.
        val subscribe: Disposable = BTApp.getInstances().getHttpServer().getImRoomOnlineUsers(setGetParams(map))
                .subscribe({
                    subscriptionMap.put("yunXinImApp/getImRoomOnlineUsers", null)
                    if (it.isSuccess) run {
                        onlineUsersLiveData.postValue(it)
                    } else {
                        onlineUsersLiveData.postValue(BaseDataModel.onFail(it.message))
                    }
                }) {
                    subscriptionMap.put("yunXinImApp/getImRoomOnlineUsers", null)
                    onlineUsersLiveData.postValue(BaseDataModel.onFail(it.message))
                }
        subscriptionMap.put("yunXinImApp/getImRoomOnlineUsers", subscribe)
    }

    /**
     * Sends the room id as roomId and type as status. Any response resumes unchanged whatever its
     * code, and only a transport error yields null.
     */
    suspend fun getWikiPopUp(tId: String, type: Int): BaseDataModel<WikiData>? = suspendCancellableCoroutine { continuation ->
        val map = HashMap<String, Any>().apply {
            put("roomId", tId)
            put("status", type)
        }
        //判断是否有旧的连接，有则断开
        val old = subscriptionMap["gameWiki/getGameWikiPopUp"]
        // A previous popup request still in flight is disposed and its caller is cancelled.
        RxTransformers.disposeQuietly(old)
        //重新请求
        val disposable = BTApp.getInstances().getHttpServer().getWikiPopUp(setGetParams(map))
                .doOnDispose { continuation.cancel() }
                .subscribe({
                    continuation.resume(it)
                }) {
                    continuation.resume(null)
                }
        subscriptionMap["gameWiki/getGameWikiPopUp"] = disposable
    }

    /**
     * 获取im快捷栏
     */
    suspend fun getShortcutBarList(tId: String): BaseDataModel<List<NimQuickBean>>? = suspendCancellableCoroutine { continuation ->
        val map = HashMap<String, Any>().apply {
            put("tid", tId)
        }
        //判断是否有旧的连接，有则断开
        val old = subscriptionMap["yunXinImApp/getShortcutBarList"]
        RxTransformers.disposeQuietly(old)
        //重新请求
        val disposable = BTApp.getInstances().getHttpServer().getShortcutBarList(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { continuation.cancel() }
                .subscribe({
                    continuation.resume(it)
                }) {
                    continuation.resume(null)
                }
        subscriptionMap["yunXinImApp/getShortcutBarList"] = disposable
    }

    /**
     * 获取聊天室消息数
     */
    suspend fun getRoomMessageCount(tId: String): BaseResult? = suspendCancellableCoroutine { continuation ->
        val map = HashMap<String, Any>().apply {
            put("tid", tId)
        }
        //判断是否有旧的连接，有则断开
        val old = subscriptionMap["yunXinImApp/roomMessageCount"]
        RxTransformers.disposeQuietly(old)
        //重新请求
        val disposable = BTApp.getInstances().getHttpServer().reportRoomMessageCount(setPostParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { continuation.cancel() }
                .subscribe({
                    continuation.resume(it)
                }) {
                    continuation.resume(null)
                }
        subscriptionMap["yunXinImApp/roomMessageCount"] = disposable
    }

    /**
     * The whole id list goes out as the single messageIds value of one POST; an empty list is sent
     * as is. The result comes back unfiltered, and null only on error.
     */
    suspend fun getAnswerCount(list: ArrayList<String>): BaseDataListModel<AnswerCountBean>? = suspendCancellableCoroutine { continuation ->

        val map = HashMap<String, Any>().apply {
            put("messageIds", list)
        }
        //判断是否有旧的连接，有则断开
        val old = subscriptionMap["yunXinImApp/getQuestionAnswerCount"]
        RxTransformers.disposeQuietly(old)
        //重新请求
        val disposable = BTApp.getInstances().getHttpServer().getQuestionAnswerCount(setPostParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { continuation.cancel() }
                .subscribe({
                    continuation.resume(it)
                }) {
                    continuation.resume(null)
                }
        subscriptionMap["yunXinImApp/getQuestionAnswerCount"] = disposable
    }

    /**
     * 举报用户
     * @param accId String
     * @param type Int
     */
    suspend fun reportUser(tId: String, accId: String, type: Int, imId: String?, msgId: Long): BaseResult? =
            suspendCancellableCoroutine { continuation ->
                val map = mapOf(
                        "accid" to accId,
                        "type" to type,
                        "tid" to tId,
                        "content" to imId,
                        "msgid" to msgId
                )
                //判断是否有旧的连接，有则断开
                val old = subscriptionMap["yunXinImApp/reportUser"]
                // An earlier report still in flight is disposed here, and its caller is
                // cancelled.
                RxTransformers.disposeQuietly(old)
                //重新请求
                val disposable = BTApp.getInstances().getHttpServer().reportImUser(setPostParams(map))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnDispose { continuation.cancel() }
                        .subscribe({
                            continuation.resume(it)
                        }) {
                            continuation.resume(null)
                        }
                // Like the other slots filled in suspend methods, this one is cleared only when a
                // later call replaces it.
                subscriptionMap["yunXinImApp/reportUser"] = disposable
            }

}
