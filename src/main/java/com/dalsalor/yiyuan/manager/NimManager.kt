/*
 * Wraps the NIM instant-messaging SDK for the app: configuring and starting it, logging in and
 * out, entering chat rooms, and sending, deleting and filtering team messages. initSdk configures
 * the SDK, and initNim initialises it and registers observers; the init-complete observer sets
 * sdkReady, and the sync-completed observer sets loggedIn and runs loginCallback. Room entry first
 * asks the app server through checkInRoom and enterRoom, logs in with the returned accid and token
 * when needed, and then opens ChartRoomActivity. The shared flags loggedIn, loginSucceeded,
 * account, token and logoutRequested tie these paths together: resetLoginState and logout2 clear
 * them, and logoutRequested decides whether logout2 notifies logoutListener. Room, game and popup
 * data are also kept here, in roomId, roomName and wikiPostData.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.SpKeys
import app.common.ToastHelper
import app.common.ToastUtils
import app.data.BaseResult
import app.im.callback.MessageFilter
import app.util.FileUtil
import app.util.Logger
import app.util.StringUtils
import app.util.report.ErrorReporter
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.CheckInRoomBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachParser
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachment
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostData
import com.dalsalor.yiyuan.bean.wiki.WikiRoomCallback
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.nim.NimConfirmDialog
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.helper.MessageListPanelHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.nim.user.UserInfoManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.OnlineClient
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment
import com.netease.nimlib.sdk.team.model.TeamMember
import com.yuewan.sfgdt01.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callers in this class reach the manager through the lazily created INSTANCE in the companion, so
 * the state below is shared by all of them.
 */
class NimManager {

    interface LoginCallback {
        fun onSuccess()
    }

    /**
     * Invoked once the IM login is usable. nimLogin calls it when the SDK is already online with
     * the same credentials, and the sync-completed observer calls it otherwise. Room-entry flows
     * install a one-shot callback that nulls this field when it runs.
     */
    var loginCallback: LoginCallback? = null

    interface LogoutListener {
        fun onLogout()
    }

    /**
     * Notified when the online status becomes KICKOUT, and by logout2 unless logoutRequested is
     * set.
     */
    var logoutListener: LogoutListener? = null

    interface InitListener {
        fun initSuccess()
    }

    /**
     * Called when the SDK reports that main-process init is complete, or called directly by
     * initNim once sdkReady is set.
     */
    var initListener: InitListener? = null

    /**
     * Becomes true only after login data sync completes, or on the already-online path of
     * nimLogin. enterRoom reads it to decide whether it must log in first.
     */
    var loggedIn = false
    /**
     * Read by queryTeamMembers, reportTeamLeave and checkSendForbidden. This class never assigns
     * it.
     */
    var teamId: String? = null
    /**
     * Set by the SDK login callback, which fires before data sync. It is cleared on login failure,
     * on an exception and by resetLoginState.
     */
    var loginSucceeded = false
    /**
     * Set once main-process init completes, so later initNim calls skip a second initSDK.
     */
    var sdkReady = false

    /**
     * When teamId is null, nothing is queried and callback is never invoked.
     */
    fun queryTeamMembers(callback: RequestCallbackWrapper<MutableList<TeamMember>>) {
        teamId?.let {
            NIMClient.getService(TeamService::class.java).queryMemberList(it).setCallback(callback)
        }
    }

    /**
     * Uses the blocking uuid query, so it runs on the calling thread. It returns the first match,
     * or null when the result is null or empty.
     */
    fun getMessageById(messageId: String): IMMessage? {
        val messages =
            NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(listOf(messageId))
        return if (messages != null && messages.isNotEmpty()) messages[0] else null
    }

    /**
     * Tells the server the current team was left, and returns without a request when teamId is
     * null. The success result is discarded through ignoreResult, and errors go to ErrorReporter.
     */
    @SuppressLint("CheckResult")
    fun reportTeamLeave() {
        val tid = teamId ?: return
        val map = HashMap<String, Any>()
        map["tid"] = tid
        BTApp.getInstances().getHttpServer().reportLeaveTeam(BasePresenter.g(map))
            .subscribe ({
                ignoreResult(it)
            } , {
                reportError(it)
            })
    }

    /**
     * Both read the flag documented below, on which logout2 and logoutAndRelogin depend.
     */
    fun isLogoutNotRequested(): Boolean {
        return !logoutRequested
    }

    fun isLogoutRequested(): Boolean {
        return logoutRequested
    }

    fun removeTeamMembers(tid: String, accountList: List<String>, callback: RequestCallback<Void>) {
        NIMClient.getService(TeamService::class.java).removeMembers(tid, accountList).setCallback(callback)
    }

    /**
     * Passes MSG_CHATTING_ACCOUNT_NONE with SessionTypeEnum.None, so the SDK treats no session as
     * open.
     */
    fun clearChattingAccount() {
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    fun clearHistory(sessionId: String, sessionType: SessionTypeEnum) {
        // Clears the server history, then the local history, then the in-memory list. The last
        // step keeps an open message panel from still showing the removed messages.
        NIMClient.getService(MsgService::class.java).clearServerHistory(sessionId, sessionType, false, "")
        NIMClient.getService(MsgService::class.java).clearChattingHistory(sessionId, sessionType, false)
        MessageListPanelHelper.getInstance().clearMessages(sessionId)
    }

    fun reportPopup(popupId: Int, contentId: Int) {
        val map = HashMap<String, Any>()
        map["popupId"] = popupId
        map["contentId"] = contentId
        // roomId is whatever setRoom stored last, or an empty string if setRoom was never called.
        // Both the response and any error are dropped.
        map["roomId"] = roomId
        BTApp.getInstances().getHttpServer().reportPopup(BasePresenter.g(map))
            .subscribe({ ignoreEvent(it) }, { ignoreError(it) })
    }

    /**
     * Does nothing unless the cached user data has both an accid and an imToken.
     */
    fun loginWithCachedUser() {
        val userData = UserManager.getInstance().getUserData()
        if (userData != null && StringUtils.isNotEmpty(userData.accid) && StringUtils.isNotEmpty(userData.imToken)) {
            nimLogin(userData.accid, userData.imToken)
            // nimLogin overwrites account and token synchronously only on its already-online path,
            // where they already equal the cached values. On the asynchronous path, this line
            // therefore compares against the previous login. Example: a previous login with
            // "a"/"t1" and cached "b"/"t2" sets the flag. If only the account or only the token
            // differs, the flag is not set.
            if (account != userData.accid && userData.imToken != token) {
                accountChanged = true
            }
        }
    }

    /**
     * Either reuses an existing SDK session or starts an asynchronous login. After a successful
     * asynchronous login, the sync-completed observer in observeServices finishes the work.
     */
    fun nimLogin(accId: String?, accToken: String?) {
        //如果已经登录过了 直接跳转
        Logger.info("NimManager","nim开始登录,当前登录状态——>${NIMClient.getStatus().value}")
        Logger.info("NimManager","nim开始登录,accId:$accId,currentAccount:$account")
        // With status value 6 and identical credentials, no new login is sent. The post-login
        // loading that the sync observer normally does runs here synchronously, and loggedIn is
        // set before loginCallback runs.
        if(NIMClient.getStatus().value == 6){
            if (account == accId && accToken == token){
                account = accId
                token = accToken
                loginSucceeded = true
                loggedIn = true
                GroupSessionManager.getInstance().loadSessions() //加载受管理的群Session
                UserInfoManager.getInstance().loadUserInfo()
                NewAitMessageManager.getInstance().loadMessages()
                NewAitMessageManager.getInstance().registerObserver()
                registerDisturbFilter()
                loginCallback?.onSuccess()
                Logger.info("NimManager","已在线")
                return
            }
        }
        // Stored before the request, so that retryLogin reuses these credentials when this attempt
        // fails.
        pendingAccount = accId
        pendingToken = accToken
        val loginInfo = LoginInfo(accId, accToken, "YOUR_NIM_APP_KEY", 0)
        try {
            // onSuccess records the account and token the SDK reports but leaves loggedIn false.
            // loggedIn is set only after the sync-completed event.
            NIMClient.getService(AuthService::class.java).login(loginInfo).setCallback(object : RequestCallback<LoginInfo?> {
                override fun onSuccess(param: LoginInfo?) {
                    loginSucceeded = true
                    Logger.info("NimManager","登录成功")
                    account = param?.account
                    token = param?.token
                }

                override fun onFailed(code: Int) {
                    loginSucceeded = false
                    Logger.info("NimManager","连接失败，错误原因：${code}")
                    // Only codes 408 and 415 schedule a retry; any other code ends the attempt.
                    // The retry runs on GlobalScope after 5000 ms and is not tied to any screen.
                    if (code == 408 || code == 415) {
                        GlobalScope.launch {
                            delay(5*1000)
                            retryLogin()
                        }
                    }
                }

                // Every exception schedules a retry after 5000 ms, without the code check that
                // onFailed applies.
                override fun onException(exception: Throwable?) {
                    loginSucceeded = false
                    Logger.info("NimManager","连接失败：${exception?.printStackTrace()}")
                    GlobalScope.launch {
                        delay(5*1000)
                        retryLogin()
                    }
                }
            })
        } catch (e: Exception) {
            // A synchronous throw from login leads to initNim and an error toast. If sdkReady is
            // set, initNim only notifies initListener. No login is retried from here.
            e.printStackTrace()
            initNim()
            ToastHelper.showToast(BTApp.getContext(), BTApp.getContext().getString(R.string.string_error_login_nim))
        }
    }

    /**
     * Set by loginWithCachedUser or through setAccountChangedFlag; this class only stores it.
     */
    private var accountChanged = false
    fun setAccountChangedFlag(isChanged: Boolean) {
        accountChanged = isChanged
    }

    fun isAccountChanged(): Boolean {
        return accountChanged
    }

    /**
     * When true, logout2 neither notifies logoutListener nor skips the SDK logout. It is set while
     * the IM login is a visitor's (checkRoomAndEnter) and cleared on entering as a member.
     */
    private var logoutRequested = false
    fun setLogoutRequested(requested: Boolean) {
        logoutRequested = requested
    }

    /**
     * The order matters. logout2 runs while the flag is still set, so a visitor logout stays
     * silent and always reaches the SDK logout. The flag is then cleared before
     * loginWithCachedUser, so later logouts notify logoutListener again.
     */
    fun logoutAndRelogin() {
        logout2()
        setLogoutRequested(false)
        loginWithCachedUser()
    }

    fun updateMessage(msg: IMMessage) {
        NIMClient.getService(MsgService::class.java).updateIMMessage(msg)
    }

    fun registerAttachmentParser() {
        // Lets the SDK build the attachments of custom messages through CustomAttachParser.
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())
    }

    fun registerMessageFilter() {
        // Hands isLeaveTeamMessage to the SDK as its IM message filter, so it is consulted for
        // incoming messages.
        NIMClient.getService(MsgService::class.java)
            .registerIMMessageFilter { isLeaveTeamMessage(it) }
    }

    /**
     * Registers four observers, all with the register flag true. initNim calls this after
     * NIMClient.initSDK.
     */
    fun observeServices() {
        NIMClient.getService(SdkLifecycleObserver::class.java)
            .observeMainProcessInitCompleteResult(Observer<Boolean?> { isInitCompleted ->
                if (isInitCompleted != null && isInitCompleted) {
                    initListener?.initSuccess()
                    Logger.info("NimManager","NIM服务器初始化完毕")
                    // Once this is set, initNim calls initListener directly instead of
                    // initialising again.
                    sdkReady = true
                }
            }, true)

        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(Observer<StatusCode?> { status ->
                if (status === StatusCode.KICKOUT) {
                    // Only KICKOUT is acted on. Other status values are ignored, and
                    // logoutRequested is not checked here.
                    logoutListener?.onLogout()
                }
            }, true)

        NIMClient.getService(AuthServiceObserver::class.java)
            .observeLoginSyncDataStatus(Observer<LoginSyncStatus?> { status ->
                if (status == LoginSyncStatus.BEGIN_SYNC) {
                    Logger.info("NimManager","login sync data begin")
                } else if (status == LoginSyncStatus.SYNC_COMPLETED) {
                    Logger.info("NimManager","login sync data completed")
                    // loginCallback runs on the main thread first. The session, user-info and
                    // mention loading then continue on GlobalScope's default dispatcher, and
                    // loggedIn is set only after that loading finishes, so after the callback has
                    // run.
                    GlobalScope.launch {
                        withContext(Dispatchers.Main){
                            loginCallback?.onSuccess()
                        }
                        GroupSessionManager.getInstance().loadSessions()
                        UserInfoManager.getInstance().loadUserInfo()
                        NewAitMessageManager.getInstance().loadMessages()
                        NewAitMessageManager.getInstance().registerObserver()
                        registerDisturbFilter()
                        loggedIn = true
                    }
                }
            }, true)

        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOtherClients(Observer<MutableList<OnlineClient?>?> {
                // A null or empty list of other clients is ignored. Otherwise the event is logged
                // and the first client's type is read.
                if (it == null || it.size == 0) return@Observer
                Logger.info("NimManager","异地登录")
                val clientType = it[0]?.clientType
            }, true)
    }

    /**
     * Starts at 1 and is raised before each check. Successive calls bring it to 2, 3 and 4, and
     * each of those retries. The fourth call reaches 5 and only logs, so at most three retries are
     * made.
     */
    private var retryCount = 1
    /**
     * Credentials from the latest nimLogin call that went to the SDK; retryLogin reads them.
     */
    private var pendingAccount: String? = ""
    private var pendingToken: String? = ""
    private fun retryLogin() {
        ++retryCount
        Logger.info("NimManager","重新链接，当前次数：${retryCount} 最大次数：5")
        if (retryCount < 5) {
            // Retries with the account and token of the latest login request.
            nimLogin(pendingAccount, pendingToken)
        } else {
            Logger.info("NimManager","重试链接${retryCount}失败")
        }
    }

    // Skips sessions the current account has set to "do not disturb"
    private fun registerDisturbFilter() {
        GroupSessionManager.getInstance().setMessageFilter(object : MessageFilter {
            // Returns false for a null session id or when account is null. Otherwise it returns
            // DisturbHelper's result for this account and session.
            override fun accept(sessionId: String?): Boolean {
                if (sessionId != null) {
                    val currentAccount = account
                    if (currentAccount != null) {
                        return DisturbHelper.getInstance().isNoDisturb(currentAccount, sessionId)
                    }
                }
                return false
            }
        })
    }

    var enterChartBean : EnterChartBean? = null

    /**
     * Set from the SDK's login success or on the already-online path. nimLogin compares incoming
     * credentials against these.
     */
    var account: String? = ""
    var token: String? = ""
    /**
     * Also replaces wikiPostData, which drops the room and game stored by setRoom and setGame.
     * roomId and roomName are left unchanged.
     */
    fun resetLoginState() {
        loginSucceeded = false
        loggedIn = false
        account = ""
        token = ""
        wikiPostData = WikiPostData()
    }

    /**
     * Clears the login state and the managers' cached sessions, user info and mentions before
     * deciding about the SDK logout.
     */
    fun logout2() {
        resetLoginState()
        GroupSessionManager.getInstance().clearSessions()
        UserInfoManager.getInstance().clearUserInfo()
        NewAitMessageManager.getInstance().clear()
        if (!logoutRequested) {
            logoutListener?.onLogout()
        }
        // Example: with logoutRequested false and status value 1, this returns after notifying
        // logoutListener. With any other status, or with logoutRequested true, AuthService.logout
        // is called.
        if (NIMClient.getStatus().value == 1 && !logoutRequested) {
            return
        }
        Logger.info("NimManager","退出登录")
        NIMClient.getService(AuthService::class.java).logout()
    }

    /**
     * Only stores options through NIMClient.config. initNim later calls NIMClient.initSDK to start
     * the SDK with them.
     */
    fun initSdk(context: Context) {
        val sdkOptions = SDKOptions()
        sdkOptions.appKey = "YOUR_NIM_APP_KEY"
        sdkOptions.asyncInitSDK = true
        sdkOptions.preloadAttach = true
        try {
            val sdkDir = FileUtil.getStorageDir(context)
            // mkdir creates only the last directory level. If getStorageDir or mkdir throws, the
            // fallback path from SpKeys is used instead.
            if (!sdkDir.exists()) sdkDir.mkdir()
            sdkOptions.sdkStorageRootPath = sdkDir.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            sdkOptions.sdkStorageRootPath = SpKeys.STORAGE_ROOT_PATH
        }
        Logger.info("NimManager",sdkOptions.sdkStorageRootPath)
        sdkOptions.disableAwake = true
        NIMClient.config(context, null, sdkOptions)
    }

    /**
     * When sdkReady is already true, this only notifies initListener. Otherwise it starts the SDK
     * and then registers the attachment parser, the message filter and the observers, in that
     * order.
     */
    fun initNim() {
        if (sdkReady) {
            initListener?.initSuccess()
            return
        }
        NIMClient.initSDK()
        registerAttachmentParser()
        registerMessageFilter()
        observeServices()
    }

    /**
     * s2 decides how s is sent: true sends it as tid and false as gameId, the same rule enterRoom
     * uses. A failed result is only logged, and a thrown error goes to logCheckInError.
     */
    @SuppressLint("CheckResult")
    fun checkRoomAndEnter(s: String, activity: Activity, s2: Boolean) {
        val map = HashMap<String, Any>()
        if (s2) {
            map["tid"] = s
        } else {
            map["gameId"] = s
        }
        BTApp
            .getInstances()
            .getHttpServer()
            .checkInRoom(BasePresenter.g(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (  {
                if (it.isSuccess){
                    val bean = it.data as CheckInRoomBean
                    // The visitor case needs status 0 and newVersionVisitor 1 together. Any other
                    // pair goes to enterRoom with the original arguments. loadWikiRoom uses the
                    // opposite test.
                    if (bean.status == 0 && bean.newVersionVisitor == 1){
                        // The visitor login is marked, so the room opens read-only and leaving it
                        // logs the visitor out without telling logoutListener.
                        setLogoutRequested(true)
                        INSTANCE.loginWith(bean.accid,bean.token,object : LoginCallback{
                            override fun onSuccess() {
                                // Opens the room by the tid from the check-in response, then
                                // clears the one-shot callback so that later logins do not reopen
                                // the room.
                                ChartRoomActivity.startWithTid(activity,bean.tid)
                                INSTANCE.loginCallback = null
                            }
                        })
                    }else
                        enterRoom(s,activity,s2)
                }else{
                    Logger.info("NimManager",it.message)
                }
            }, {
                logCheckInError(it)
            })
    }

    /**
     * The callback stays installed until something clears it. The callers in this class clear it
     * from inside onSuccess.
     */
    fun loginWith(accId: String,token: String , loginCallback: LoginCallback){
        this.loginCallback = loginCallback
        nimLogin(accId,token)
    }

    /**
     * Code 0 means the user enters as a member, so logoutRequested is cleared. Code 109 shows the
     * verification dialog, and any other code shows the server message as a toast. The
     * subscription is disposed after its single result or error.
     */
    @SuppressLint("CheckResult")
    fun enterRoom(s: String, activity: Activity, s2: Boolean) {
        val map = HashMap<String, Any>()
        if (s2) {
            map["tid"] = s
        } else {
            map["gameId"] = s
        }
        var dis:Disposable? = null
        dis = BTApp
            .getInstances()
            .getHttpServer()
            .enterRoom(BasePresenter.g(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.code){
                    0 -> {
                        setLogoutRequested(false)
                        val roomList = it.dataList
                        // A null or empty room list does nothing. When already logged in, the
                        // first room opens at once. Otherwise the login uses that room's accid and
                        // token, and a one-shot loginCallback opens the room after sync completes.
                        if (roomList != null && roomList.isNotEmpty()){
                            if (loggedIn){
                                ChartRoomActivity.startWithInfo(activity, roomList[0], it.canSeeQuestion)
                            }else{
                                loginCallback = object : LoginCallback{
                                    override fun onSuccess() {
                                        loginCallback = null
                                        ChartRoomActivity.startWithInfo(activity, roomList[0], it.canSeeQuestion)
                                    }
                                }
                                INSTANCE.nimLogin(roomList[0]?.accid, roomList[0]?.token)
                            }
                        }
                    }
                    109 ->{
                        showKickDialog(it,activity)
                    }
                    else ->
                        ToastHelper.showToast(activity, it.message)
                }
                dis?.dispose()
                dis = null
            } ,{
                ToastUtils.showToast(activity, "系统错误")
                dis?.dispose()
                dis = null
            })
    }

    /**
     * Keeps roomId and roomName in step with wikiPostData's group fields. reportPopup sends
     * roomId.
     */
    fun setRoom(roomId: String, roomName: String){
        this.roomId = roomId
        this.roomName = roomName
        this.wikiPostData.groupId = roomId
        this.wikiPostData.groupName = roomName
    }

    /**
     * Only updates wikiPostData; the manager has no separate game fields.
     */
    fun setGame(gameId: Int, gameName: String){
        this.wikiPostData.gameId = gameId
        this.wikiPostData.gameName = gameName
    }

    var roomId: String = ""
    var roomName: String = ""

    /**
     * Returns true when sending must be blocked. The first two checks fail silently, and each
     * later check shows its own toast. The order is: no account or no teamId, member muted, not in
     * the team, then team-wide mute.
     */
    fun checkSendForbidden(): Boolean {
        if (TextUtils.isEmpty(account)) {
            return true
        }
        if (TextUtils.isEmpty(teamId)) {
            return true
        }
        // The !! operators rely on the two emptiness checks above.
        val memberMuted = ReceiverUtil.getInstance().isMemberMuted(teamId!!, account!!)
        if (memberMuted){
            ToastHelper.showToast(BTApp.getContext(), BTApp.getContext().getString(R.string.string_away_mute))
            return true
        }
        val inGroup = GroupSessionManager.getInstance().isInTeam(teamId)
        if (!inGroup){
            ToastHelper.showToast(BTApp.getContext(), BTApp.getContext().getString(R.string.string_not_in_group))
            return true
        }
        val teamMember = ReceiverUtil.getInstance().getTeamMember(teamId!!, account!!)
        // A team-wide mute blocks only a member the receiver knows about whose type is neither
        // Manager nor Owner. When getTeamMember returns null, this check is skipped and sending is
        // allowed.
        if (teamMember != null){
            val teamAllMuted = ReceiverUtil.getInstance().isTeamAllMuted(teamId!!)
            if (teamAllMuted && teamMember.type != TeamMemberType.Manager && teamMember.type != TeamMemberType.Owner){
                ToastHelper.showToast(BTApp.getContext(), BTApp.getContext().getString(R.string.string_group_away_mute))
                return true
            }
        }
        return false
    }
    //禁言
    fun muteMember(tid: String, account: String, v: Boolean, callback: RequestCallback<Void>) {
        // v is passed straight through as the mute flag.
        NIMClient.getService(TeamService::class.java).muteTeamMember(tid, account, v).setCallback(callback)
    }
    //退群
    fun quitTeam2(sessionId: String, callback: RequestCallback<Void>) {
        NIMClient.getService(TeamService::class.java).quitTeam(sessionId).setCallback(callback)
    }

    fun deleteMessage(message: IMMessage, callback: RequestCallback<Long>) {
        NIMClient.getService(MsgService::class.java).deleteMsgSelf(message, "").setCallback(callback)
    }

    /**
     * sendMessageWithSync, sendMessageAndNotify and sendMessageWithCallback all pass true as
     * sendMessage's second argument and are otherwise identical. Only sendMessageSilently passes
     * false.
     */
    fun sendMessageWithSync(message: IMMessage, callback: RequestCallback<Void>) {
        NIMClient.getService(MsgService::class.java).sendMessage(message, true).setCallback(callback)
    }

    fun sendMessageSilently(message: IMMessage, callback: RequestCallback<Void>) {
        NIMClient.getService(MsgService::class.java).sendMessage(message, false).setCallback(callback)
    }

    fun sendMessageAndNotify(message: IMMessage, callback: RequestCallback<Void>) {
        NIMClient.getService(MsgService::class.java).sendMessage(message, true).setCallback(callback)
    }

    fun sendMessageWithCallback(message: IMMessage, callback: RequestCallback<Void>) {
        NIMClient.getService(MsgService::class.java).sendMessage(message, true).setCallback(callback)
    }

    fun sendRevokeTip(message: IMMessage, activity: AppCompatActivity, tid: String) {
        // Runs in the activity's lifecycleScope, so it is cancelled if the activity is destroyed
        // first. The tip is stored only locally, in team session tid, and marked success. It is
        // saved with the revoked message's time, so it sits where that message was.
        activity.lifecycleScope.launch {
            val tipMessage = MessageBuilder.createTipMessage(tid, SessionTypeEnum.Team)
            tipMessage.content = message.fromNick + "撤回了一条消息"
            tipMessage.status = MsgStatusEnum.success
            NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(tipMessage, true, message.time)
        }
    }

    fun createTextMessage(sessionId: String, sessionType: SessionTypeEnum, message: String): IMMessage {
        val imMessage = MessageBuilder.createTextMessage(sessionId, sessionType, message)
        val remotePush: MutableMap<String, Any> = HashMap()
        // Mentions parsed from the text go under "mentions" in the remote extension, which
        // replaces any extension the builder set.
        remotePush["mentions"] = AitManager.getInstance().parseMentions(message)
        imMessage.remoteExtension = remotePush
        return imMessage
    }

    fun createLinkMessage(sessionId: String, sessionType: SessionTypeEnum, customAttachment: CustomAttachment): IMMessage {
        // The fixed text "[链接]" becomes the message content, and the payload travels in the custom
        // attachment.
        return MessageBuilder.createCustomMessage(sessionId, sessionType, "[链接]", customAttachment)
    }

    /**
     * Takes the title and content from bean.data and reports the shown dialog to VdsAgent after
     * show().
     */
    fun showKickDialog(bean: EnterChartBean, activity: Activity) {
        val okDialog = NimConfirmDialog(activity,VerifyDialogListener(bean,activity),
            bean.data.title,bean.data.content,"去完成")
        okDialog.show()
        VdsAgent.showDialog(okDialog)
    }

    /**
     * ok opens identity verification with argument 1 when bean.data.url is empty, and otherwise
     * opens that url in WebActivity. no does nothing.
     */
    class VerifyDialogListener(private val bean: EnterChartBean, private val activity: Activity): OKDialog.Callback{
        override fun ok() {
            if (TextUtils.isEmpty(bean.data.url))
                VerifyIDActivity.jump(activity,1)
            else
                WebActivity.jump(activity,bean.data.url)
        }
        override fun no() {}

    }

    /**
     * resetLoginState replaces this object as a whole, while setRoom and setGame change its fields
     * in place.
     */
    var wikiPostData: WikiPostData = WikiPostData()
        private set
    /**
     * Reports through callback.inRoom with the first room's tid and accid, or through
     * callback.outRoom with a message. Unlike checkRoomAndEnter, it never logs in, and it sends
     * gid as gameId for both requests.
     */
    @SuppressLint("CheckResult")
    fun loadWikiRoom(gid: String, activity: Activity,callback: WikiRoomCallback) {
        val map = HashMap<String, Any>()
        map["gameId" ] = gid
        BTApp
            .getInstances()
            .getHttpServer()
            .checkInRoom(BasePresenter.g(map))
            .subscribe ({
                if (it.isSuccess){
                    val tjWikiCheckInBean = it.data as CheckInRoomBean
                    // Example: status 0 with newVersionVisitor 1 is a visitor and goes straight to
                    // outRoom. Status 0 with newVersionVisitor 0 continues to the enterRoom
                    // request.
                    if (tjWikiCheckInBean.status != 0 || tjWikiCheckInBean.newVersionVisitor != 1){
                        var dis1: Disposable? = null
                        dis1 = BTApp
                            .getInstances()
                            .getHttpServer()
                            .enterRoom(BasePresenter.g(map))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                if (result.code == 0) {
                                    // A null list and an empty list both lead to outRoom. Only a
                                    // non-empty list leads to inRoom.
                                    if (result.dataList == null) {
                                        callback.outRoom(activity.getString(R.string.wiki_toast_out_room))
                                        return@subscribe
                                    }
                                    val dataList = result.dataList
                                    if (dataList != null){
                                        if (dataList.isEmpty()){
                                            callback.outRoom(activity.getString(R.string.wiki_toast_out_room))
                                        }else{
                                            callback.inRoom(dataList[0]?.tid,dataList[0]?.accid)
                                        }
                                    }
                                } else {
                                    callback.outRoom(activity.getString(R.string.wiki_toast_out_room))
                                }
                                dis1?.dispose()
                                dis1 = null
                            }, {  throwable ->
                                logCheckInError(throwable)
                                callback.outRoom(activity.getString(R.string.wiki_toast_out_room))
                                dis1?.dispose()
                                dis1 = null
                            })
                    }else{
                        callback.outRoom(activity.getString(R.string.wiki_toast_out_room))
                    }
                }else{
                    Logger.info("NimManager",it.message)
                    callback.outRoom(activity.getString(R.string.wiki_toast_out_room))
                }
            },{
                logCheckInError(it)
                // Uses the wiki out-of-room string when the error has no message. Otherwise the
                // raw error message is passed to the callback.
                if (it.message == null){
                    callback.outRoom(activity.getString(R.string.wiki_toast_out_room))
                }else{
                    it.message?.let { it1 -> callback.outRoom(it1) }
                }
            })
    }

    companion object {
        /**
         * Synchronized lazy creation yields one shared instance even when it is first accessed
         * from several threads.
         */
        val INSTANCE: NimManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NimManager()
        }
        fun isLeaveTeamMessage(message: IMMessage): Boolean {
            return message.attachment != null && message.attachment is LeaveTeamAttachment
        }

        /**
         * Logs only the throwable's message, not its stack trace.
         */
        fun logCheckInError(throwable: Throwable) = Logger.error("NimManager",throwable.message)
        /**
         * ignoreResult, ignoreError and ignoreEvent are no-op subscribers for requests whose
         * outcome is not used.
         */
        fun ignoreResult(base: BaseDataModel<*>) {
        }
        fun ignoreError(throwable: Throwable) {
        }
        /**
         * Used by reportTeamLeave, which forwards its request errors to ErrorReporter.
         */
        private fun reportError(t: Throwable) {
            ErrorReporter.report(t)
        }
        fun ignoreEvent(base: BaseResult) {

        }
    }
}
