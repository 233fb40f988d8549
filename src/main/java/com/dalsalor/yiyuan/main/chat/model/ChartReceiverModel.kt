package com.dalsalor.yiyuan.main.chat.model

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalsalor.yiyuan.base.recyclerview.CenterLayoutManager
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.databinding.ActNimChartRoomBinding
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.nim.NimConfirmDialog
import com.dalsalor.yiyuan.dialog.nim.NimMuteTimeDialog
import com.dalsalor.yiyuan.dialog.nim.NimReportDialog
import com.dalsalor.yiyuan.main.chat.activity.NimViewBigImageActivity
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.helper.MessageListPanelHelper
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.yuewan.sfgdt01.R
import common.base.app.ui.chat.pop.MorePopListener
import common.base.app.ui.chat.pop.more.ReceiverPopHelper
import app.util.Logger
import app.util.TimeUtils
import app.common.EventTracker
import app.common.ToastHelper
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * Manages message display within the chat room, delegating UI concerns to ChartInputModel.
 */
class ChartReceiverModel(
    val tid: String,
    val accId: String,
    private var actBinding: ActNimChartRoomBinding,
    var activity: AppCompatActivity,
    var mViewModel: ChartRoomViewModel,
    var chartInputModel: ChartInputModel,
) {
    val recyclerView: RecyclerView = actBinding.messageListView
    private var lastMessage: IMMessage? = null
    // Unread count for new messages in the chat window
    private var unreadCount = 0
    private var newMessageCount = 0

    // Position of the @ message for scrolling to it
    private var aitPosition = 0
    private var initialized = false
    private var hasAit = false
    private val pageSize = 20
    private val threshold = 7
    private var canLoadMore = true
    private var newestLoaded = true
    private val maxMessages = 100

    lateinit var msgAdapter: MessageAdapter

    private var countDownTimer: CountDownTimer? = null

    // Lazy initialization of loaded message entries
    val items: ArrayList<IMMessage> by lazy {
        ArrayList()
    }

    // Initialize view components
    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        actBinding.root.setOnClickListener { hideInputPanel() }
        if (recyclerView.itemAnimator is SimpleItemAnimator) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Setup RecyclerView layout manager and adapter
        recyclerView.setLayoutManager(CenterLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        msgAdapter = MessageAdapter(activity, items)
        recyclerView.setAdapter(msgAdapter)

        recyclerView.requestDisallowInterceptTouchEvent(true)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // Scroll listener for hiding unread message count when fully scrolled down
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When the scroll reaches the bottom
                    if (!recyclerView.canScrollVertically(1)) {
                        mViewModel.isMuted.set(false)
                    }
                }
            }
        })

        actBinding.newMessageTip.setOnClickListener {
            EventTracker.trackImRemindClick(3)
            // Hide unread count when clicked
            mViewModel.isMuted.set(false)
            // Scroll to latest message
            recyclerView.smoothScrollToPosition(msgAdapter.messageCount)
        }
    }

    init {
        initView()
        if (NimManager.INSTANCE.isLogoutNotRequested()) {
            initClick()
            initListen()
            QuestionHelper.INSTANCE.clearSpanAndMessage()
            ReceiverUtil.getInstance().initUserInfo()
            AitManager.getAitList().clear()
        }
    }

    private fun initClick() {
        var mTime = 0L

        msgAdapter.setListener(object : MessageAdapter.MessageListener {
            override fun onAvatarClick(message: IMMessage, messageUserBean: MessageUserBean) {
                activity.lifecycleScope.launch {
                    HeadClickTask(this@ChartReceiverModel, message, messageUserBean).run()
                }
            }

            override fun onMessageSelect(clickMessage: IMMessage) {
                ReceiverUtil.getInstance().clickLookMore(clickMessage, items, msgAdapter)
            }

            override fun onContentClick(cacheMsg: IMMessage) {
                if (isMuted) {
                    return
                }
                cacheMsg.remoteExtension?.let {
                    val replayBean = it["replay_message"]?.let {
                        GsonUtils.fromJson(
                            it as String, ReplayBean::class.java)
                    } ?: return
                    val currentTimeMillis = System.currentTimeMillis()
                    //不要重复点击
                    if (currentTimeMillis - mTime < 500) {
                        return
                    }
                    mTime = System.currentTimeMillis()
                    if (replayBean.isText) {
                        if (!TextUtils.isEmpty(replayBean.linkUrl)) {
                            WebActivity.jump(activity, replayBean.linkUrl)
                        }
                    } else {
                        val url = if (TextUtils.isEmpty(replayBean.imgDetailUrl)) {
                            replayBean.imgContent
                        } else {
                            replayBean.imgDetailUrl
                        }
                        NimViewBigImageActivity.jumpWithUrl(activity, url!!)
                    }
                }
            }

            override fun onAvatarLongClick(message: IMMessage) {
                val account: String = message.fromAccount
                longClickAitSb(account)
            }

            override fun onMessageClick(questionMsg: IMMessage) {
                chartInputModel.clickQuestion(2, questionMsg)
                chartInputModel.clickReplay(questionMsg)
                autoAddAit(questionMsg)
                activity.lifecycleScope.launch {
                    AnswerClickTask(questionMsg).run()
                }
            }

            override fun onImageClick(message: IMMessage) {
                if (System.currentTimeMillis() - mTime > 500) {
                    mTime = System.currentTimeMillis()
                    NimViewBigImageActivity.jumpWithMessage(activity, message)
                }
            }

            override fun onMessageLongClick(message: IMMessage, holder: MessageBaseViewHolder<*>) {
                if (isMuted) return
                showMorePop(message, holder)
            }

            override fun onFetchRetry() {
                hideInputPanel()
            }
        })
    }

    val isMuted: Boolean
        get() = mViewModel.isShowing.get() ?: false

    private fun initListen() {
        QuestionHelper.INSTANCE.setOnSendListener({ message: IMMessage ->
            if (items.indexOf(message) >= 0) {
                val index = items.indexOf(message)
                msgAdapter.notifyItemChanged(index + msgAdapter.headerCount)
            }
        })
        QuestionHelper.INSTANCE.setOnQuestionClickListener {
            if (items.indexOf(it) >= 0) {
                activity.lifecycleScope.launch {
                    ListenScrollTask(this@ChartReceiverModel, it).run()
                }
            }
        }
        GroupSessionManager.getInstance().getTeamMemberLiveData().observe(activity) { teamMembers ->
            msgAdapter.refreshVisibleItems(recyclerView)
            for (member in teamMembers) {
                if (member.isInTeam && member.account == accId && isMuted != member.isMute) {
                    if (member.isMute) {
                        setMuteTime(tid)
                        continue
                    }
                    mViewModel.isShowing.set(false)
                    cancelCountDown()
                }
            }
        }
    }

    /**
     * Handles adding new messages to the chat view.
     * Updates unread count and triggers auto-scroll if needed,
     * 显示消息以及未读数
     */
    private fun onNewMessagesAdded(isTeamMessage: Boolean, messages: List<IMMessage>) {
        val isAtBottom: Boolean = isAtBottom
        val lastMessage = items[items.size - 1]
        if (isSessionMessage(lastMessage)) {
            if (isAtBottom) {
                // If already at the bottom, scroll to the latest message
                scrollToBottom()
            } else if (lastMessage.sessionType != SessionTypeEnum.ChatRoom && isTeamMessage) {
                // If there's an incoming message in a team session, update unread count
                updateUnreadTip(messages)
            }
        }
    }

    /**
     * Checks if the new message is part of the current session.
     */
    private fun isSessionMessage(message: IMMessage): Boolean {
        return tid == message.sessionId && message.sessionType == SessionTypeEnum.Team && message.sessionId != null
    }

    /**
     * Updates unread message count when new messages arrive
     * 更新未读数
     *
     * @param messages List of new messages
     */
    private fun updateUnreadTip(messages: List<IMMessage>) {
        if (mViewModel.isMuted.get() == null) {
            return
        }

        if (mViewModel.isMuted.get()!!) {
            unreadCount += messages.size
        } else {
            unreadCount = messages.size
            if (messages.isNotEmpty()) {
                EventTracker.trackImRemindView(3)
            }
        }
        mViewModel.unreadTip.set("${unreadCount}条消息")
        mViewModel.isMuted.set(unreadCount > 0)
    }

    @SuppressLint("CheckResult")
    private fun autoAddAit(message: IMMessage) {
        if (AitManager.canAddAit()) {
            activity.lifecycleScope.launch {
                AutoAddAitTask(message, this@ChartReceiverModel).run()
            }
        }
    }

    fun scrollToAitMessage() {
        if (hasAit) {
            EventTracker.trackImRemindClick(1)
        } else {
            EventTracker.trackImRemindClick(2)
        }
        recyclerView.smoothScrollToPosition(aitPosition)
    }

    /**
     * Removes notification messages that are not displayed.
     */
    private fun removeNotifications(newMessages: ArrayList<IMMessage>) {
        val toRemove = ArrayList<IMMessage>()
        for (message in newMessages) {
            if (!ReceiverUtil.getInstance().isHiddenNotification(message)
                && message.msgType == MsgTypeEnum.notification
            ) {
                toRemove.add(message)
            }
        }
        newMessages.removeAll(toRemove)
    }

    private fun updateAitTip(messages: ArrayList<IMMessage>) {
        val newMessages =
            messages.subList((messages.size - newMessageCount - 1).coerceAtLeast(0), messages.size)

        // Check incoming messages for mentions
        if (!items.isNullOrEmpty() && newMessages.size > 0) {
            val aitContent = AitManager.findAitMessage(newMessages, accId)
            if (aitContent != null) {
                val bean = AitManager.getAitBean(aitContent, accId)
                if (bean != null && items.indexOf(aitContent) <= maxMessages - threshold) {
                    EventTracker.trackImRemindView(1)
                    hasAit = true
                    aitPosition = items.indexOf(aitContent) + 1
                    mViewModel.isRecording.set(true)
                    mViewModel.inputText.set(
                        if (bean.fromName == "所有人") "@" + bean.fromName else bean.fromName + "@我"
                    )
                    return
                }
            }
            hasAit = false
            EventTracker.trackImRemindView(2)
            aitPosition = items.indexOf(newMessages[0]) + 1
            mViewModel.isRecording.set(true)
            mViewModel.inputText.set(if (newMessageCount > 99) "$newMessageCount+条消息" else "$newMessageCount" + "条消息")
        }
    }

    private fun showMorePop(message: IMMessage, holder: MessageBaseViewHolder<*>) {
        ReceiverPopHelper.show(activity, message, holder, tid, accId, object : MorePopListener {
            override fun copy() {
                EventTracker.trackImCopyClick()
                val text: String = message.content
                copyToClipboard(text)
                ReceiverPopHelper.dismiss()
            }

            override fun revoke() {
                val isManager = ReceiverUtil.getInstance().isTeamManager(tid, accId)
                ReceiverPopHelper.dismiss()
                EventTracker.trackImWithdrawClick()
                revokeMessage(message, isManager)
            }

            override fun replay() {
                ReceiverPopHelper.dismiss()
                scrollToBottom()
                chartInputModel.clickReplay(message)
                autoAddAit(message)
                activity.lifecycleScope.launch {
                    showMorePopReplayCoroutine(message)
                }
            }

            override fun report() {
                ReceiverPopHelper.dismiss()
                reportMessage(message)
            }

            override fun shutUp() {
                ReceiverPopHelper.dismiss()
                val fromAccount: String = message.fromAccount
                if (ReceiverUtil.getInstance().isMemberMuted(tid, fromAccount)) {
                    showUnmuteDialog(message)
                } else {
                    val account: String = message.fromAccount
                    shutUpSb(account)
                }
            }

            override fun delete() {
                ReceiverPopHelper.dismiss()
                EventTracker.trackImDeleteClick()
                deleteMessage(message)
            }

            override fun kickOut() {
                ReceiverPopHelper.dismiss()
                val floatingKickCallback = KickCallback(message)
                val nimConfirmDialog = NimConfirmDialog(activity, floatingKickCallback, activity.getString(R.string.string_confirm_kick_out))
                nimConfirmDialog.show()
            }

        })
    }

    /**
     * Deletes a message from the UI and server.
     *
     * @param message Message to be deleted
     */
    protected fun deleteMessage(message: IMMessage) {
        NimManager.INSTANCE.deleteMessage(message, object : RequestCallback<Long> {
            override fun onSuccess(result: Long?) {
                ToastHelper.showToast(
                    activity,
                    activity.getString(R.string.string_delete_success)
                )
                msgAdapter.removeMessage(message)
            }

            override fun onFailed(code: Int) {
                ToastHelper.showToast(
                    activity,
                    activity.getString(R.string.string_delete_fail) + code
                )
            }

            override fun onException(exception: Throwable?) {
                ToastHelper.showToast(
                    activity,
                    activity.getString(R.string.string_delete_fail)
                )
            }

        })
    }

    /**
     * Copies text to the clipboard.
     *
     * @param originalContent The content to be copied.
     */
    private fun copyToClipboard(originalContent: String) {
        // Copy text to clipboard
        try {
            val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Label", originalContent)
            clipboard.setPrimaryClip(clip)
            ToastHelper.showToast(activity, "已复制")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class KickCallback(private val message: IMMessage) : OKDialog.Callback {

        override fun ok() {
            kickMember(message)
        }

        override fun no() {

        }
    }

    /**
     * Removes the sender of the message from the team.
     */
    private fun kickMember(message: IMMessage) {
        val fromAccount = message.fromAccount
        NimManager.INSTANCE.removeTeamMembers(tid, arrayListOf(fromAccount), object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                ToastHelper.showToast(activity, "操作成功")
            }

            override fun onFailed(code: Int) {
                ToastHelper.showToast(activity, "操作失败-$code")
            }

            override fun onException(exception: Throwable?) {
                exception?.printStackTrace()
                ToastHelper.showToast(activity, "操作失败-系统错误")
            }
        })
    }

    private fun reportMessage(message: IMMessage) {
        val nimReportDialog = NimReportDialog(
            activity,
            object : NimReportDialog.OnReportListener {
                override fun reportMessage(type: Int) {
                    EventTracker.trackImReportClick(type)
                    activity.lifecycleScope.launch {
                        ReportMessageTask(message, this@ChartReceiverModel, type).run()
                    }
                }
            }
        )
        nimReportDialog.show()
    }

    private fun showUnmuteDialog(message: IMMessage) {
        val nimConfirmDialog = NimConfirmDialog(
            activity,
            object : OKDialog.Callback {
                override fun ok() {
                    setMemberMuted(message, false)
                }

                override fun no() {
                }
            },
            activity.getString(R.string.string_confirm_not_shut_up))
        nimConfirmDialog.show()
    }

    /**
     * Mutes or unmutes the sender of the message.
     */
    private fun setMemberMuted(message: IMMessage, mute: Boolean) {
        val targetAccId: String = message.fromAccount
        NimManager.INSTANCE.muteMember(tid, targetAccId, mute, object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                ToastHelper.showToast(
                    activity,
                    activity.getString(R.string.string_operate_success)
                )
            }

            override fun onFailed(code: Int) {
                ToastHelper.showToast(
                    activity,
                    activity.getString(R.string.string_operate_fail) + code
                )
            }

            override fun onException(exception: Throwable?) {
                exception?.printStackTrace()
                ToastHelper.showToast(
                    activity,
                    activity.getString(R.string.string_operate_system_fail)
                )
            }
        })
    }

    /**
     * Displays a dialog to select mute duration for a member.
     *
     * @param account Account of the member to be muted.
     */
    private fun shutUpSb(account: String) {
        val nimMuteTimeDialog = NimMuteTimeDialog(
            activity,
            title,
            hint,
            object : NimMuteTimeDialog.OnMuteListener {
                override fun commitMuteTime(mute: Long) {
                    activity.lifecycleScope.launch {
                        commitMuteTimeCoroutine(account, mute)
                    }
                }
            }
        )
        nimMuteTimeDialog.show()
    }

    val title: String
        get() = NimManager.INSTANCE.roomName

    val hint: String
        get() = NimManager.INSTANCE.roomId

    private fun hideInputPanel() {
        chartInputModel.updateLayoutVisibility()
        chartInputModel.hideKeyboard()
    }

    /**
     * Adds a message to the adapter at the specified position.
     *
     * @param newMessage Message to add.
     * @param type Position to insert the message (-1 for appending).
     */
    private fun addMessages(newMessage: List<IMMessage>, type: Int) {
        if (type != -1) {
            items.addAll(type, newMessage)
        } else {
            items.addAll(newMessage)
        }
    }

    /**
     * Clears all messages from the adapter.
     */
    fun clearMessages() {
        items.clear()

        if (::msgAdapter.isInitialized) {
            msgAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Caches the loaded messages together with the given ones.
     */
    fun cacheMessages(messages: List<IMMessage>) {
        val list = ArrayList<IMMessage>(items)
        list.addAll(messages)
        ReceiverUtil.getInstance().saveCacheMessages(list)
    }

    fun getMemberInfo(teamId: String, userInfo: NimUserInfo): MemberInfo? {
        val account: String = userInfo.account
        val member = GroupSessionManager.getInstance().getTeamMember(teamId, account) ?: return null
        return MemberInfo(member.tid, userInfo.account, userInfo.name, "", userInfo, member.type, member.teamNick, "", member)
    }

    /**
     * Queries older messages before the earliest loaded one.
     */
    private fun queryHistoryMessages() {
        if (lastMessage == null) {
            lastMessage = MessageBuilder.createEmptyMessage(
                tid,
                SessionTypeEnum.Team,
                System.currentTimeMillis()
            )
        }
        ReceiverUtil.getInstance().queryHistory(if (canLoadMore) maxMessages else pageSize, lastMessage, getHistoryCallback)
    }

    /**
     * Loads the latest messages from the server and updates the UI.
     */
    private fun queryLatestMessages() {
        if (lastMessage == null) {
            lastMessage = MessageBuilder.createEmptyMessage(
                tid,
                SessionTypeEnum.Team,
                System.currentTimeMillis()
            )
        }
        ReceiverUtil.getInstance().queryLatest(lastMessage, 0L, pageSize, getHistoryCallback)
    }

    /**
     * Appends a message to the adapter and scrolls to the bottom.
     *
     * @param message Newly sent message
     */
    private fun appendMessage(message: IMMessage) {
        if (message.sessionId != tid) {
            return
        }
        addToItems(message)
        msgAdapter.notifyItemInserted(msgAdapter.itemCount)
        if (message.msgType.value == MsgTypeEnum.image.value) {
            scrollToBottom(true)
        } else {
            scrollToBottom()
        }
    }

    fun addToItems(message: IMMessage) {
        this.items.add(message)
    }

    /**
     * Removes messages that are already loaded from the given list.
     */
    private fun removeDuplicateMessages(messages: ArrayList<IMMessage>) {
        if (canLoadMore && items.size > 0) {
            for (message in ArrayList(messages)) {
                for (item in items) {
                    if (item.isTheSame(message)) {
                        messages.remove(message)
                        break
                    }
                }
            }
        }
    }

    // Check if the list is scrolled to the bottom
    val isAtBottom: Boolean get() {
        val layoutManager: LinearLayoutManager =
            recyclerView.layoutManager as LinearLayoutManager
        return layoutManager.findLastCompletelyVisibleItemPosition() >= msgAdapter.messageCount - 1
    }

    private fun startFilterQuestion() {
        activity.lifecycleScope.launch {
            // Filter messages and update answer counts for questions
            val messages = QuestionHelper.INSTANCE.filterQuestions(items)
            if (messages.isEmpty()) {
                return@launch
            }

            val questionIds = ArrayList(messages.map { it.uuid })
            val baseDataListModel = mViewModel.getAnswerCount(questionIds)
            if (baseDataListModel != null) {
                if (baseDataListModel.code == 0 && baseDataListModel.dataList.isNotEmpty()) {
                    QuestionHelper.INSTANCE.setQuestionAnswerCount(
                        activity,
                        messages, baseDataListModel.dataList
                    )
                    msgAdapter.refreshMessages(messages)
                } else {
                    ToastHelper.showToast(activity, baseDataListModel.message)
                }
            } else {
                ToastHelper.showToast(activity, activity.getString(R.string.string_system_error))
            }
        }
    }

    /**
     * Registers observers for various message events like revocation, reception, and session changes.
     *
     * @param register Flag to register or unregister the observers.
     */
    fun registerObservers(register: Boolean) {
        val service: MsgService = NIMClient.getService(MsgService::class.java)
        val serviceObserve: MsgServiceObserve = NIMClient.getService(MsgServiceObserve::class.java)
        serviceObserve.observeRevokeMessage(revokeObserver, register)
        serviceObserve.observeReceiveMessage(messageObserver, register)
        if (register) {
            service.queryRecentContacts().setCallback(recentContactCallback)
        }
        ReceiverUtil.getInstance().observeMessages(sendMessageObserver, register)
        MessageListPanelHelper.getInstance().registerObserver(clearHistoryListener, register)
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private val revokeObserver =
        Observer<RevokeMsgNotification?> { revokeNotification ->
            if (revokeNotification == null || revokeNotification.message == null) return@Observer
            val message: IMMessage = revokeNotification.message
            for (item in items) {
                if (item.isTheSame(message)) {
                    msgAdapter.removeMessage(item)
                    NimManager.INSTANCE.sendRevokeTip(item, activity, tid)
                    return@Observer
                }
            }
        }

    /**
     * Revokes a message and refreshes the UI upon success.
     *
     * @param isManager Whether the current user manages the team.
     */
    fun revokeMessage(message: IMMessage, isManager: Boolean) {
        val managerId: String = if (isManager) accId else ""
        activity.lifecycleScope.launch {
            val fromAccount: String = message.fromAccount
            val recallBaseDataModel = mViewModel.recallMessage(message, 1, fromAccount, managerId)
            when (recallBaseDataModel.code) {
                0 -> {
                    ToastHelper.showToast(activity, activity.getString(R.string.string_revoke_success))
                    msgAdapter.removeMessage(message)
                }
                -1 -> {
                    ToastHelper.showToast(activity, activity.getString(R.string.string_system_error))
                }
                else -> {
                    ToastHelper.showToast(activity, recallBaseDataModel.message)
                }
            }
        }
    }
    /* ************************************消息处理**************************************** */
    /**
     * Observer for messages sent from this client.
     */
    private val sendMessageObserver: ReceiverUtil.MessageObserver =
        object : ReceiverUtil.MessageObserver() {
            /**
             * Appends the sent message to the list.
             *
             * @param message The sent message.
             */
            override fun sendMessage(message: IMMessage) {
                super.sendMessage(message)
                appendMessage(message)
                activity.lifecycleScope.launch {
                    sendMessageCoroutine()
                }
            }
        }

    // Register observer for incoming messages and handle them accordingly
    private val messageObserver =
        Observer { imMessages: List<IMMessage?>? ->
            if (imMessages.isNullOrEmpty()) {
                return@Observer
            }
            val newMessages = ArrayList<IMMessage>(imMessages.size)
            // False only when the last handled session message is a tip
            var isTeamRelatedNotification = true
            var contains = false
            for (message in imMessages) {
                if (!isSessionMessage(message!!)) {
                    continue
                }
                ReceiverUtil.getInstance().handleKickedMember(activity, message)
                if (ReceiverUtil.getInstance().isHiddenNotification(message)) {
                    isTeamRelatedNotification = message.msgType != MsgTypeEnum.tip
                    newMessages.add(message)
                    contains = true
                } else if (message.msgType != MsgTypeEnum.notification) {
                    isTeamRelatedNotification = true
                    newMessages.add(message)
                    contains = true
                }
            }

            if (newMessages.isEmpty()) {
                return@Observer
            }

            items.addAll(newMessages)

            if (contains) {
                ReceiverUtil.getInstance().sortMessages(items)
                // Sort items before caching
                ReceiverUtil.getInstance().saveCacheMessages(items)
                for (message in newMessages) {
                    msgAdapter.notifyItemInserted(items.indexOf(message) + 1)
                }
                ReceiverUtil.getInstance().checkNotifyAnswer(activity, newMessages, msgAdapter)
                ReceiverUtil.getInstance().refreshAdminMessages(imMessages, msgAdapter)
            }

            onNewMessagesAdded(isTeamRelatedNotification, newMessages)
        }

    /**
     * Scrolls the message list to the latest message.
     */
    fun scrollToBottom(homeMessage: Boolean = false) {
        // Scrolls RecyclerView to the latest message
        val manager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        if (manager != null && manager is LinearLayoutManager) {
            if (homeMessage) {
                activity.lifecycleScope.launch {
                    scrollToBottomCoroutine(manager)
                }
            } else {
                manager.scrollToPositionWithOffset(
                    msgAdapter.itemCount - 1,
                    Int.MIN_VALUE
                )
            }
        }
        TaskUtils.postDelayed2(
            {
                if (recyclerView.canScrollVertically(1)) {
                    recyclerView.scrollToPosition(msgAdapter.messageCount)
                }
            },
            200
        )
    }

    @SuppressLint("CheckResult")
    fun setMuteTime(tid: String) {
        activity.lifecycleScope.launch {
            val baseDataModel = mViewModel.getUserRoomInfo(tid)
            if (baseDataModel != null && baseDataModel.data.muteTime > 0) {
                applyMuteTime(baseDataModel.data.muteTime)
            }
        }
    }

    fun applyMuteTime(muteTime: Long) {
        ReceiverPopHelper.dismiss()
        hideInputPanel()
        mViewModel.isShowing.set(true)
        startCountDown(muteTime * 1000)
    }

    fun checkMuteTime(type: Int, muteTime: Long) {
        if (type == 1 && muteTime > 0L) {
            applyMuteTime(muteTime)
        }
    }

    fun startCountDown(millisInFuture: Long) {
        cancelCountDown()
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(it: Long) {
                actBinding.nimChartInputBar.nameText.text = String.format(
                    activity.getString(
                        R.string.mute_time),
                    TimeUtils.formatCountDown(it),
                )
            }

            override fun onFinish() {
                activity.lifecycleScope.launch {
                    startCountDownOnFinishCoroutine()
                }
            }
        }
        countDownTimer?.start()
    }

    fun longClickAitSb(accId: String) {
        if (isMuted) {
            return
        }
        if (!AitManager.canAddAit()) {
            ToastHelper.showToast(activity, "@人数已达上限")
            return
        }
        activity.lifecycleScope.launch {
            LongClickAitTask(accId, this@ChartReceiverModel).run()
        }
    }

    //拉下历史记录
    fun loadMoreHistory() {
        if (initialized) {
            return
        }
        initialized = true
        queryHistoryMessages()
        // Load older messages when user scrolls to the top
        msgAdapter.addFetchListener(
            recyclerView,
            object : MessageAdapter.FetchListener {
                override fun onFetchMore() {
                    if (newestLoaded && !NimManager.INSTANCE.isAccountChanged()) {
                        queryHistoryMessages()
                    } else {
                        NimManager.INSTANCE.setAccountChangedFlag(false)
                        queryLatestMessages()
                    }
                }
            }
        )
    }

    /**
     * Callback for handling the result of message history queries.
     */
    private val getHistoryCallback: ReceiverUtil.MessageQueryCallback =
        object : ReceiverUtil.MessageQueryCallback() {
            override fun onResult(code: Int, messages: List<IMMessage>?, exception: Throwable?) {
                // Handle loaded history messages
                if (messages == null) return
                Logger.log("NimManager","历史消息：${messages.size}")
                val newMessages = ArrayList<IMMessage>()
                val isLastPage = messages.size < pageSize
                newMessages.addAll(messages)
                removeDuplicateMessages(newMessages)
                removeNotifications(newMessages)
                ReceiverUtil.getInstance().sortMessages(newMessages)
                if (items.size <= maxMessages) {
                    cacheMessages(newMessages)
                }
                addMessages(newMessages, 0)
                msgAdapter.notifyItemRangeInserted(1, newMessages.size)

                lastMessage = if (items.size == 0) {
                    null
                } else {
                    items[0]
                }
                var type = 0

                if (isLastPage && !newestLoaded) {
                    type = 2
                }

                if (items.size >= maxMessages) {
                    newestLoaded = false
                } else if (newestLoaded && messages.size < if (canLoadMore) maxMessages else pageSize) {
                    newestLoaded = false
                    type = 0
                }

                msgAdapter.onFetchFinished(type, newMessages.size, recyclerView)

                if (!canLoadMore) return

                if (newMessageCount > maxMessages) {
                    newMessageCount = maxMessages
                }

                if (threshold <= newMessageCount && newMessageCount <= maxMessages) {
                    updateAitTip(items)
                }
                startFilterQuestion()
                canLoadMore = false

                if (items.size < 20) {
                    queryLatestMessages()
                }
                activity.lifecycleScope.launch {
                    HistoryScrollTask(this@ChartReceiverModel).run()
                }
            }
        }

    private val clearHistoryListener: MessageListPanelHelper.ClearHistoryObserver =
        object : MessageListPanelHelper.ClearHistoryObserver {
            override fun onClearHistory(message: String?) {
                clearMessages()
                ToastHelper.showToast(
                    activity,
                    activity.getString(R.string.string_clean_history)
                )
                EventBus.getDefault().post("1","nim_clear_record")
            }
        }


    private val recentContactCallback: RequestCallback<List<RecentContact?>?> =
        object : RequestCallback<List<RecentContact?>?> {
            override fun onSuccess(recents: List<RecentContact?>?) {
                if (recents == null) return
                for (r in recents) {
                    if (r == null) continue
                    if (r.sessionType == SessionTypeEnum.Team && tid == r.contactId) {
                        newMessageCount = r.unreadCount
                        Logger.log("NimManager", "未读消息数：${r.unreadCount}")
                        NIMClient.getService(MsgService::class.java).setChattingAccount(tid, SessionTypeEnum.Team)
                        loadMoreHistory()
                    }
                }
            }

            override fun onFailed(code: Int) {
            }

            override fun onException(exception: Throwable?) {
            }

        }

}
