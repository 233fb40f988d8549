package com.dalsalor.yiyuan.nim.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.im.callback.MessageFilter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.TeamServiceObserver
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 群会话管理
 *
 * After the IM login (loadSessions) it keeps the unread counts of the logged-in account's team
 * sessions and publishes their sum; sessions the message filter accepts (do-not-disturb) do not
 * count. Changed team members (muted, renamed, gone) are published too. clearSessions forgets
 * everything at logout.
 */
class GroupSessionManager private constructor() {

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GroupSessionManager() }

        fun getInstance(): GroupSessionManager = INSTANCE

        @get:JvmName("instanceValue")
        val instance: GroupSessionManager
            get() = INSTANCE

        val newInstance: GroupSessionManager
            get() = INSTANCE
    }

    private val unreadCounts = HashMap<String, Int>()

    private val unreadCount = MutableLiveData(0)

    private val teamMemberLiveData = MutableLiveData<List<TeamMember>>()

    private var messageFilter: MessageFilter? = null

    private var observing = false

    private val recentContactObserver = Observer<List<RecentContact>> { contacts ->
        contacts?.let { updateUnread(it) }
    }

    private val memberObserver = Observer<List<TeamMember>> { members ->
        members?.let { teamMemberLiveData.postValue(it) }
    }

    fun loadSessions() {
        if (!observing) {
            observing = true
            NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
            NIMClient.getService(TeamServiceObserver::class.java).observeMemberUpdate(memberObserver, true)
        }
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    result?.let { updateUnread(it) }
                }
            })
    }

    fun clearSessions() {
        if (observing) {
            observing = false
            NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, false)
            NIMClient.getService(TeamServiceObserver::class.java).observeMemberUpdate(memberObserver, false)
        }
        synchronized(unreadCounts) {
            unreadCounts.clear()
        }
        unreadCount.postValue(0)
    }

    /** A session the filter accepts is left out of the unread count. */
    fun setMessageFilter(filter: MessageFilter?) {
        messageFilter = filter
        publishUnread()
    }

    private fun updateUnread(contacts: List<RecentContact>) {
        synchronized(unreadCounts) {
            contacts.filter { it.sessionType == SessionTypeEnum.Team }
                .forEach { unreadCounts[it.contactId] = it.unreadCount }
        }
        publishUnread()
    }

    private fun publishUnread() {
        val filter = messageFilter
        val total = synchronized(unreadCounts) {
            unreadCounts.filterKeys { filter?.accept(it) != true }.values.sum()
        }
        unreadCount.postValue(total)
    }

    /** The unread messages of all team sessions. */
    fun getUnreadCount(): LiveData<Int> = unreadCount

    fun getGroupUnreadCount(): LiveData<Int> = unreadCount

    /** Team members whose state changed. */
    fun getTeamMemberLiveData(): LiveData<List<TeamMember>> = teamMemberLiveData

    /**
     * The team, null when it is unknown or nobody is logged in into the IM. Throws when the IM
     * fails with an exception.
     */
    suspend fun queryTeam(tid: String): Team? = suspendCoroutine { continuation ->
        NIMClient.getService(TeamService::class.java).queryTeam(tid).setCallback(object : RequestCallback<Team> {
            override fun onSuccess(param: Team?) {
                continuation.resume(param)
            }

            override fun onFailed(code: Int) {
                continuation.resume(null)
            }

            override fun onException(exception: Throwable?) {
                continuation.resumeWithException(exception ?: IllegalStateException("queryTeam $tid"))
            }
        })
    }

    suspend fun getTeam(tid: String): Team? = queryTeam(tid)

    suspend fun getTeamInfo(tid: String): Team? = queryTeam(tid)

    fun getTeamMember(tid: String, account: String): TeamMember? =
        NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(tid, account)

    /** True when the logged-in account is a member of the team. */
    fun isInTeam(tid: String?): Boolean {
        if (tid.isNullOrEmpty()) return false
        return NIMClient.getService(TeamService::class.java).queryTeamBlock(tid)?.isMyTeam == true
    }

    fun isJoined(tid: String?): Boolean = isInTeam(tid)

    fun hasSession(tid: String?): Boolean = isInTeam(tid)

    /** Sets the logged-in account's nickname in the team. */
    fun updateTeamNick(tid: String, nick: String, callback: RequestCallback<Void>) {
        NIMClient.getService(TeamService::class.java).updateMyTeamNick(tid, nick).setCallback(callback)
    }
}
