package com.dalsalor.yiyuan.main.chat.model.receive

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.nim.user.UserInfoManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.yuewan.sfgdt01.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 群聊消息的接收与展示
 *
 * Queries the history of the open team session, tells the observers of messages this client sent,
 * keeps the loaded messages of each session, and answers what the message rows show: which kind
 * of row a message gets, the sender's name and role, times, and the texts of notifications.
 * Member and team states come from the IM's team service, profiles through UserInfoManager.
 */
class ReceiverUtil private constructor() {

    companion object {
        /** Gap after which a notification row starts a new time block. */
        private const val TIME_BLOCK = 5 * 60 * 1000L

        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ReceiverUtil() }

        fun getInstance(): ReceiverUtil = INSTANCE

        fun getInstanceLazy(): ReceiverUtil = INSTANCE

        @get:JvmName("instanceValue")
        val instance: ReceiverUtil
            get() = INSTANCE

        @get:JvmName("instanceLazyValue")
        val instanceLazy: ReceiverUtil
            get() = INSTANCE

        val newInstance: ReceiverUtil
            get() = INSTANCE
    }

    /** Told of each message this client sent. */
    open class MessageObserver {
        open fun sendMessage(message: IMMessage) {}
    }

    /** Answer of a history query: code 200 with the messages in ascending time order. */
    abstract class MessageQueryCallback : RequestCallbackWrapper<List<IMMessage>>()

    interface TeamUserInfoCallback {
        fun onUserInfo(userInfo: NimUserInfo)
        fun onUserInfoFailed()
    }

    private val observers = CopyOnWriteArrayList<MessageObserver>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The loaded messages of each session, oldest first. */
    private val cache = HashMap<String, List<IMMessage>>()

    /** Notification rows whose "look more" was opened. */
    private val expanded = HashSet<String>()

    /** The session queried last: the open room. */
    @Volatile
    private var sessionId: String? = null

    // ---- session and history ----

    /** Fetches the profiles of the members of the logged-in account's teams. */
    fun initUserInfo() {
        UserInfoManager.getInstance().loadUserInfo()
    }

    /** Up to limit messages older than the anchor, oldest first. */
    fun queryHistory(limit: Int, anchor: IMMessage?, callback: MessageQueryCallback) {
        anchor ?: return
        sessionId = anchor.sessionId
        NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, limit, true)
            .setCallback(callback)
    }

    /** Up to limit messages older than the anchor (and after toTime, 0 for no bound), from the cloud. */
    fun queryLatest(anchor: IMMessage?, toTime: Long, limit: Int, callback: MessageQueryCallback) {
        anchor ?: return
        sessionId = anchor.sessionId
        NIMClient.getService(MsgService::class.java)
            .pullMessageHistoryEx(anchor, toTime, limit, QueryDirectionEnum.QUERY_OLD, true)
            .setCallback(callback)
    }

    /** Oldest first; messages of the same time keep their order. */
    fun sortMessages(messages: MutableList<IMMessage>) {
        messages.sortBy { it.time }
    }

    /** Keeps the messages of each session they belong to, oldest first. */
    @Synchronized
    fun saveCacheMessages(messages: List<IMMessage>) {
        messages.groupBy { it.sessionId }.forEach { (session, list) ->
            if (session != null) {
                cache[session] = list.sortedBy { it.time }
            }
        }
    }

    // ---- sent messages ----

    fun observeMessages(observer: MessageObserver, register: Boolean) {
        if (register) {
            if (!observers.contains(observer)) observers.add(observer)
        } else {
            observers.remove(observer)
        }
    }

    /** Tells the observers of a message this client sent, on the main thread. */
    fun notifyObservers(message: IMMessage) {
        mainHandler.post {
            observers.forEach { it.sendMessage(message) }
        }
    }

    fun onMessageSent(message: IMMessage) {
        notifyObservers(message)
    }

    /**
     * Forgets the loaded messages when the last room closes. Each room removes its own observer before; a room that
     * closes after the next one opened (a visitor who joined) leaves that room's observer and messages in place.
     */
    @Synchronized
    fun freeObservers() {
        if (observers.isNotEmpty()) return
        cache.clear()
        expanded.clear()
        sessionId = null
    }

    // ---- kinds of messages ----

    /**
     * True for the messages that get a row of their kind: text, image, custom (link, wiki), tip,
     * and notifications other than a member leaving.
     */
    fun isHiddenNotification(message: IMMessage): Boolean = when (message.msgType) {
        MsgTypeEnum.text, MsgTypeEnum.image, MsgTypeEnum.custom, MsgTypeEnum.tip -> true
        MsgTypeEnum.notification -> message.attachment !is LeaveTeamAttachment
        else -> false
    }

    /** A member-left notification: it gets an empty row. */
    fun isGoneJoinNotification(message: IMMessage): Boolean =
        message.msgType == MsgTypeEnum.notification && message.attachment is LeaveTeamAttachment

    /** The custom type of a custom message (link 10, wiki 11), 0 for other messages. */
    fun getLinkType(message: IMMessage): Int = (message.attachment as? CustomAttachment)?.type ?: 0

    fun isLinkMessage(message: IMMessage): Boolean = message.attachment is LinkAttachment

    // ---- team members ----

    fun getTeamMember(tid: String?, account: String?): TeamMember? {
        if (tid.isNullOrEmpty() || account.isNullOrEmpty()) return null
        return NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(tid, account)
    }

    /** True for the owner and the managers. */
    fun isTeamManager(tid: String?, account: String?): Boolean {
        val type = getTeamMember(tid, account)?.type
        return type == TeamMemberType.Owner || type == TeamMemberType.Manager
    }

    fun isMemberMuted(tid: String?, account: String?): Boolean = getTeamMember(tid, account)?.isMute == true

    /** True when the team is muted for its ordinary members. */
    fun isTeamAllMuted(tid: String?): Boolean {
        if (tid.isNullOrEmpty()) return false
        return NIMClient.getService(TeamService::class.java).queryTeamBlock(tid)?.isAllMute == true
    }

    fun isMute(tid: String?): Boolean = isTeamAllMuted(tid)

    /** The role label a member's rows show: "群主", "管理员", or "" for the others. */
    fun getTeamRoleType(member: TeamMember?): String = when (member?.type) {
        TeamMemberType.Owner -> "群主"
        TeamMemberType.Manager -> "管理员"
        else -> ""
    }

    /**
     * After a member-left notification of the open room, a screen whose account is no longer in
     * the team says so and closes.
     */
    fun handleKickedMember(activity: Activity, message: IMMessage) {
        if (message.msgType != MsgTypeEnum.notification || message.attachment !is LeaveTeamAttachment) return
        val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(message.sessionId)
        if (team != null && !team.isMyTeam && !activity.isFinishing) {
            Toast.makeText(activity, activity.getString(R.string.string_not_in_group), Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }

    // ---- profiles and names ----

    /** The profile, kept or fetched; null when the IM does not know the account. */
    suspend fun getUserInfo(account: String?): NimUserInfo? {
        if (account.isNullOrEmpty()) return null
        UserInfoManager.getInstance().getUserInfo(account)?.let { return it }
        return fetchUserInfo(account)
    }

    /** Asks the IM for the profile. */
    suspend fun fetchUserInfo(account: String?): NimUserInfo? {
        if (account.isNullOrEmpty()) return null
        return suspendCoroutine { continuation ->
            UserInfoManager.getInstance().fetch(listOf(account)) { list ->
                continuation.resume(list.firstOrNull { it.account == account })
            }
        }
    }

    /** The profile through the callback: the kept one at once, else after asking the IM. */
    fun getUserInfo(account: String?, callback: TeamUserInfoCallback) {
        if (account.isNullOrEmpty()) {
            callback.onUserInfoFailed()
            return
        }
        val kept = UserInfoManager.getInstance().getUserInfo(account)
        if (kept != null) {
            callback.onUserInfo(kept)
            return
        }
        UserInfoManager.getInstance().fetch(listOf(account)) { list ->
            val info = list.firstOrNull { it.account == account }
            if (info != null) callback.onUserInfo(info) else callback.onUserInfoFailed()
        }
    }

    fun getTeamUserInfo(account: String?, callback: TeamUserInfoCallback) {
        getUserInfo(account, callback)
    }

    /** The account's nickname in the open room, null when it has none. */
    fun getTeamNickName2(account: String?): String? =
        getTeamMember(sessionId, account)?.teamNick?.takeIf { it.isNotEmpty() }

    fun getDisplayName(account: String?): String? = getTeamNickName2(account)

    /** The sender's nickname in the team, else the nick the message carries, else the profile name or account. */
    fun getAliasName(message: IMMessage): String {
        getTeamMember(message.sessionId, message.fromAccount)?.teamNick?.takeIf { it.isNotEmpty() }?.let { return it }
        message.fromNick?.takeIf { it.isNotEmpty() }?.let { return it }
        return UserInfoManager.getInstance().getUserInfo(message.fromAccount)?.name?.takeIf { it.isNotEmpty() }
            ?: message.fromAccount.orEmpty()
    }

    // ---- times ----

    /** "13:05" today, "昨天 13:05", "05-01 13:05" this year, else "2023-05-01 13:05". */
    fun getTimeStamp(time: Long): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
        val dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
        val pattern = when {
            sameYear && dayDiff == 0 -> "HH:mm"
            sameYear && dayDiff == 1 -> "'昨天' HH:mm"
            sameYear -> "MM-dd HH:mm"
            else -> "yyyy-MM-dd HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    fun formatTime(time: Long): String = getTimeStamp(time)

    /**
     * True for a notification row that starts a time block (no loaded message of its session in
     * the 5 minutes before it) and whose "look more" has not been opened.
     */
    @Synchronized
    fun isShowTime(message: IMMessage): Boolean {
        if (expanded.contains(message.uuid)) return false
        val previous = cache[message.sessionId]?.lastOrNull { it.time < message.time && it.uuid != message.uuid }
        return previous == null || message.time - previous.time > TIME_BLOCK
    }

    /** The notification row's "look more" was opened: it shows its text from now on. */
    @Synchronized
    internal fun expand(message: IMMessage) {
        expanded.add(message.uuid)
    }

    // ---- notification texts ----

    fun getTitle(message: IMMessage): String = "群通知"

    fun getSubTitle(message: IMMessage): String = getTimeStamp(message.time)

    /** What happened: "昵称 退出了群聊" for a member leaving, else the message text. */
    suspend fun getContent(message: IMMessage, activity: Activity): String {
        val attachment = message.attachment
        if (attachment is LeaveTeamAttachment) {
            val account = attachment.account
            val name = getTeamMember(message.sessionId, account)?.teamNick?.takeIf { it.isNotEmpty() }
                ?: getUserInfo(account)?.name?.takeIf { it.isNotEmpty() }
                ?: account.orEmpty()
            return "$name 退出了群聊"
        }
        return message.content.orEmpty()
    }
}
