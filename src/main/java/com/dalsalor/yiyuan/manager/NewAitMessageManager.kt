package com.dalsalor.yiyuan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import java.util.concurrent.ConcurrentHashMap

/**
 * 新的 @ 消息
 *
 * After the IM login it looks through the unread messages of the user's teams (loadMessages) and
 * then watches arriving ones (registerObserver) for messages naming the user (UserData.accid) or
 * everybody. Each new one outside the room open now (tid) is published for the @ tip, and the
 * status says whether any is still unread. Opening a room drops its pending mentions.
 */
class NewAitMessageManager private constructor() {

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NewAitMessageManager() }

        private val aitMessageLiveData = MutableLiveData<IMMessage>()

        private val aitMessageStatus = MutableLiveData(false)

        private val teamMap = ConcurrentHashMap<String, Team>()

        fun getInstance(): NewAitMessageManager = INSTANCE

        /** Each new message naming the user. */
        fun getAitMessageLiveData(): LiveData<IMMessage> = aitMessageLiveData

        /** True while a message naming the user is unread. */
        fun getAitMessageStatus(): LiveData<Boolean> = aitMessageStatus

        /** The user's teams by id. */
        fun getTeamMap(): Map<String, Team>? = teamMap

        /** The team of the message had no name yet: it is asked for again, then the message is published again. */
        fun onTeamNameEmpty(message: IMMessage) {
            NIMClient.getService(TeamService::class.java).queryTeam(message.sessionId)
                .setCallback(object : RequestCallback<Team> {
                    override fun onSuccess(param: Team?) {
                        if (param != null && !param.name.isNullOrEmpty()) {
                            teamMap[param.id] = param
                            aitMessageLiveData.postValue(message)
                        }
                    }

                    override fun onFailed(code: Int) {}

                    override fun onException(exception: Throwable?) {}
                })
        }
    }

    /** The room open now; its mentions are not published and are dropped from the pending ones. */
    var tid: String? = null
        set(value) {
            field = value
            if (value != null) {
                pending.remove(value)
                aitMessageStatus.postValue(pending.isNotEmpty())
            }
        }

    /** Teams with unread messages naming the user. */
    private val pending = ConcurrentHashMap.newKeySet<String>()

    private var observing = false

    private val receiveObserver = Observer<List<IMMessage>> { messages ->
        messages?.forEach { onMessage(it, true) }
    }

    private fun myAccount(): String? = UserManager.INSTANCE.getUserData()?.accid

    private fun loadTeams() {
        NIMClient.getService(TeamService::class.java).queryTeamListBlock().orEmpty().forEach {
            teamMap[it.id] = it
        }
    }

    fun loadMessages() {
        loadTeams()
        val service = NIMClient.getService(MsgService::class.java)
        service.queryRecentContacts().setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
            override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                result.orEmpty()
                    .filter { it.sessionType == SessionTypeEnum.Team && it.unreadCount > 0 }
                    .forEach { contact ->
                        val anchor = MessageBuilder.createEmptyMessage(contact.contactId, SessionTypeEnum.Team, System.currentTimeMillis())
                        service.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, contact.unreadCount, true)
                            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                                    result.orEmpty().forEach { onMessage(it, false) }
                                }
                            })
                    }
            }
        })
    }

    fun registerObserver() {
        if (observing) return
        observing = true
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, true)
    }

    private fun onMessage(message: IMMessage, publish: Boolean) {
        if (message.sessionType != SessionTypeEnum.Team || message.sessionId == tid) return
        val me = myAccount()
        if (message.fromAccount == me || !AitManager.mentions(message, me)) return
        if (!teamMap.containsKey(message.sessionId)) loadTeams()
        pending.add(message.sessionId)
        aitMessageStatus.postValue(true)
        if (publish) {
            aitMessageLiveData.postValue(message)
        }
    }

    fun clear() {
        if (observing) {
            observing = false
            NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, false)
        }
        pending.clear()
        teamMap.clear()
        tid = null
        aitMessageStatus.postValue(false)
    }
}
