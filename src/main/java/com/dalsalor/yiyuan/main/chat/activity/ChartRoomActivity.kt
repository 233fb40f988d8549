/*
 * Hosts a group chat screen that opens with either a chat-info extra or a team id. It resolves the
 * group details from that extra, from a team query followed by a room-entry request, or from a
 * cached entry bean, then builds an input model and a receiver model that share the activity's
 * binding and view model. A title bar is attached as a separate application window and shows
 * online users loaded through the view model. Visitors, marked by NimManager's logout-requested
 * state, can tap join, which runs a first-enter request, a login with the returned account and
 * token, and a restart of this screen by team id. Online time builds up between onResume and
 * onStop and is sent by a shared runnable; onDestroy clears shared manager state only where this
 * instance still owns it.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean
import com.dalsalor.yiyuan.bean.chart.RoomBean
import com.dalsalor.yiyuan.bean.collect.OnLineTimeReportBean
import com.dalsalor.yiyuan.bean.collect.VisitorBrowseBean
import com.dalsalor.yiyuan.databinding.ActNimChartRoomBinding
import com.dalsalor.yiyuan.databinding.NimChartTitleBinding
import com.dalsalor.yiyuan.dialog.CommentTwoOptionDialog
import com.dalsalor.yiyuan.dialog.CommonTipKnowDialog
import com.dalsalor.yiyuan.dialog.nim.NimEnterGroupGifCopy
import com.dalsalor.yiyuan.helper.NimFloatViewHelper
import com.dalsalor.yiyuan.main.chat.adapter.OnlineUserAdapter
import com.dalsalor.yiyuan.main.chat.adapter.decora.OnlineUserDecoration
import com.dalsalor.yiyuan.main.chat.model.ChartInputModel
import com.dalsalor.yiyuan.main.chat.model.ChartReceiverModel
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.dalsalor.yiyuan.main.chat.viewmodel.NimGroupDetailViewModel
import com.dalsalor.yiyuan.manager.NewAitMessageManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.ggsm.PageParamsUtils
import com.luck.picture.lib.PictureSelector
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.yuewan.sfgdt01.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.core.app.report.CollectReporter
import lib.core.app.ui.chat.model.monitor.MonitorManager
import app.chat.notice.FloatingNoticeView
import lib.core.app.utils.CommonUtils
import lib.core.app.utils.GameUtils
import lib.core.app.utils.keyboard.KeyboardHeightObserver
import lib.core.app.utils.keyboard.KeyboardHeightProvider
import app.util.keyboard.KeyboardUtil
import lib.core.app.utils.tip.ResUtil
import lib.core.app.utils.tip.ToastKit
import app.common.EventTracker
import app.common.ToastHelper
import lib.core.common.util.ToastUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ChartRoomActivity : BaseActivity(), KeyboardHeightObserver {


    companion object {

        /**
         * Starts the screen with a full group info bean; since no tid extra is set,
         * initViewProperty sees noTid as true and skips the team query.
         */
        fun startWithInfo(activity: Activity, info: EnterChartBean.DataList?, openQuestion: Boolean) {
            activity.startActivity(Intent(activity, ChartRoomActivity::class.java)
                .putExtra("chart_info", info)
                .putExtra("open_question", openQuestion)
            )
        }

        /**
         * Starts the screen by team id only; passing loadGroupData false makes initViewProperty
         * apply NimManager.enterChartBean instead of calling enterRoom, which joinGroupAndFinish
         * relies on after storing that bean.
         */
        fun startWithTid(context: Context, tid: String, loadGroupData: Boolean = true) {
            context.startActivity(
                Intent(context, ChartRoomActivity::class.java)
                    .putExtra("tid", tid)
                    .putExtra(LOAD_GROUP_DATA, loadGroupData)
            )
        }

        /**
         * Sets the account-changed flag before opening; finish sets it back to false.
         */
        fun startWithTidAndFlag(context: Context, tid: String) {
            NimManager.INSTANCE.setAccountChangedFlag(true)
            startWithTid(context, tid)
        }

        const val LOAD_GROUP_DATA = "load_Group_Data"

        const val CHART_ID = "tid"

        /**
         * Counter shared by all instances; each new activity takes the next value, so onDestroy
         * can tell whether a newer chat screen has been created since and leave the shared
         * listener and tid alone.
         */
        private var latestInstanceId = 0
    }

    /**
     * Incremented at construction, so the most recently created instance is the one whose id
     * equals latestInstanceId.
     */
    private val instanceId = ++latestInstanceId

    /**
     * Set in onDestroy; read after the coroutine in initViewProperty resumes, and by
     * scheduleOnlineTimeReport to choose immediate rather than delayed reporting.
     */
    private var destroyed = false
    private val binding by lazy { ActNimChartRoomBinding.inflate(layoutInflater) }
    /**
     * The root of this binding is added to the WindowManager in showFloatWindow rather than to the
     * activity layout, and is removed in onDestroy.
     */
    private val titleBinding by lazy { NimChartTitleBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<ChartRoomViewModel>()
    private lateinit var chartReceiverModel: ChartReceiverModel
    private lateinit var chartInputModel: ChartInputModel
    private lateinit var mWindow: WindowManager
    private var groupInfo: EnterChartBean.DataList? = null
    /**
     * Team id from the intent; it becomes null when the extra is absent, and noTid records whether
     * it is null or empty.
     */
    private var tid: String? = ""
    private var noTid = false
    /**
     * Set by openVisitorDetail; finish reads it through joinChartIfLoggedIn.
     */
    private var enteredRoom = false
    /**
     * Cleared by joinGroupAndFinish after it stores its bean in NimManager.enterChartBean for the
     * next instance, so this instance's onDestroy does not null that bean.
     */
    private var ownsSession = true
    /**
     * Last height passed to onKeyboardHeightChanged, used to ignore repeated reports of the same
     * height.
     */
    private var keyboardHeight = 0
    private var onlineUserAdapter: OnlineUserAdapter? = null
    private lateinit var nimGroupDetailViewModel: NimGroupDetailViewModel
    /**
     * Start of the current visible span; onStop adds the time since this to onlineDuration.
     */
    private var resumeTime = System.currentTimeMillis()
    private var onlineDuration = 0L

    // 上报累计的在线时长后清零
    private val onlineTimeReporter = Runnable {
        // With no team id set, nothing is sent and the duration is kept, so it carries into the
        // next report.
        NimManager.INSTANCE.teamId?.let {
            // 添加埋点信息
            CollectReporter.report(OnLineTimeReportBean(it, onlineDuration))
            onlineDuration = 0
        }
    }

    private lateinit var keyboardHeightProvider: KeyboardHeightProvider

    /**
     * Event-bus handler on the main thread for the nim_leave_room tag; messages are cleared only
     * if initOwnSession has already built the receiver model.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "nim_leave_room")
    private fun leaveRoom(event: String) {
        if (::chartReceiverModel.isInitialized) {
            chartReceiverModel.clearMessages()
        }
        finish()
    }

    /**
     * Reads the extras inside a coroutine because initGroupInfoByTid suspends. With a tid,
     * groupInfo is built from the queried team, then either enterRoom is requested or the cached
     * entry bean is applied, and only then does the shared block set the team id, attach the title
     * window and build the models. loadSettingByCode is called outside the coroutine, so it can
     * start before the group info is ready.
     */
    override fun initViewProperty() {
        lifecycleScope.launch {
            // 获取传入的信息
            groupInfo = intent.getParcelableExtra("chart_info")
            tid = intent.getStringExtra(CHART_ID)
            val canLoadData = intent.getBooleanExtra(LOAD_GROUP_DATA, true)
            noTid = TextUtils.isEmpty(tid)
            if (noTid) {
                // Without a tid there is no room-entry response to wait for, so the question state
                // is finished at once and refresh follows the open_question extra.
                QuestionHelper.INSTANCE.stateFinished = true
                QuestionHelper.INSTANCE.answerRefreshEnabled = (intent.getBooleanExtra("open_question", false))
            } else {
                initGroupInfoByTid()
                if (NimManager.INSTANCE.loginSucceeded) {
                    if (canLoadData) {
                        // The reply comes back through enterChartRoom and is applied by
                        // setGroupInfo.
                        viewModel.enterRoom(tid!!, true)
                    } else {
                        NimManager.INSTANCE.enterChartBean?.let {
                            setGroupInfo(it)
                        }
                    }
                }
            }
            // 生命周期状态检查，避免在销毁的Activity中操作
            if (destroyed) return@launch
            // groupInfo is still null if the team query threw or returned nothing; then no window
            // or models are created and only the visitor report runs.
            groupInfo?.let {
                NimManager.INSTANCE.teamId = it.tid
                NewAitMessageManager.getInstance().tid = it.tid
                showFloatWindow(it.realRoomName, it.tid)
                // The history load it schedules runs 5 s later, after initOwnSession on the next
                // line has assigned chartReceiverModel.
                initProtectedLoad()
                initOwnSession()
                if (NimManager.INSTANCE.loginSucceeded) {
                    // Keyboard tracking, notice, gift and page parameters are set up only for a
                    // logged-in session; visitors get just the title window and the models.
                    initKeyboardListener()
                    it.notice?.let { notice ->
                        initNotice(notice, it.roomId)
                    }

                    if (it.giftCode != null) {
                        initGift(it)
                    }

                    // Page views for tid launches are tracked in setGroupInfo once the room reply
                    // arrives, so only chart_info launches are tracked here.
                    if (noTid) {
                        EventTracker.trackImPageView(
                            it.roomId,
                            it.realRoomName,
                            it.mute,
                            NimManager.INSTANCE.isLogoutRequested()
                        )
                    }
                    PageParamsUtils.getInstance()
                        .initChartParams(this@ChartRoomActivity, it.roomId, it.realRoomName)
                    NimManager.INSTANCE.setGame(it.gameId ?: 0, it.gameName ?: "")
                    GameUtils.saveGameId(it.gameId.toString())
                }
            }
            reportVisitor()
        }
        if (NimManager.INSTANCE.loginSucceeded)
            viewModel.loadSettingByCode()
    }

    /**
     * Sends a browse record only for visitors, and only when tid is non-null.
     */
    fun reportVisitor() {
        if (NimManager.INSTANCE.isLogoutRequested()) {
            tid?.let {
                val userId = CommonUtils.getUserId()
                val accid = NimManager.INSTANCE.account.orEmpty()
                CollectReporter.report(VisitorBrowseBean(it, userId, accid))
            }
        }
    }

    /**
     * chartReceiverModel must be assigned within these 5 s; in initViewProperty initOwnSession
     * runs right after this call.
     */
    fun initProtectedLoad() {
        lifecycleScope.launch {
            delay(5000)
            chartReceiverModel.loadMoreHistory()
        }
    }

    /**
     * The adapter and list are set up only when the returned list is non-empty, while the
     * active-count text is updated on every successful response, including an empty one.
     */
    fun onlineUsersObserver() = Observer<BaseDataModel<NimOnlineUserListBean>?> { model ->
        model ?: return@Observer
        if (model.isSuccess) {
            if (model.data.dataList.isNotEmpty()) {
                onlineUserAdapter =
                    OnlineUserAdapter(model.data.dataList as ArrayList<NimOnlineUserBean>)
                titleBinding.rvOnlineUser.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                titleBinding.rvOnlineUser.addItemDecoration(OnlineUserDecoration())
                titleBinding.rvOnlineUser.adapter = onlineUserAdapter
                onlineUserAdapter?.setOnItemClickListener { adapter, view, position ->
                    EventTracker.trackGroupMemberClick(
                        groupInfo?.roomId ?: "",
                        groupInfo?.roomName ?: ""
                    )
                }
                // A long press on another online user inserts an @ mention through the receiver
                // model; pressing on yourself shows a toast instead, and the listener returns true
                // in every branch.
                onlineUserAdapter?.setOnItemLongClickListener { adapter, view, position ->
                    val accId = model.data.dataList[position].accid
                    if (::chartReceiverModel.isInitialized && NimManager.INSTANCE.loginSucceeded) {
                        // 判断是否为自己
                        if (accId == NimManager.INSTANCE.account) {
                            ToastUtil.show(BTApp.getContext(), "不能@自己")
                            return@setOnItemLongClickListener true
                        }
                        EventTracker.trackOnlineMemberLongPress(
                            groupInfo?.roomId ?: "",
                            groupInfo?.roomName ?: ""
                        )
                        chartReceiverModel.longClickAitSb(accId)
                    }
                    true
                }
                titleBinding.rvOnlineUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Extent plus offset reaching range means the list cannot scroll further
                        // right; for example range 1000, extent 400 and offset 600 add up to 1000,
                        // and with dx > 0 the member list opens.
                        if (recyclerView.computeHorizontalScrollExtent()
                            + recyclerView.computeHorizontalScrollOffset()
                            >= recyclerView.computeHorizontalScrollRange()
                            && dx > 0
                        ) { // 已经滑动到最右边了，打开群成员列表
                            EventTracker.trackOnlineMemberClick(groupInfo?.roomId ?: "", groupInfo?.roomName ?: "")
                            NimGroupMemberActivity.start(this@ChartRoomActivity, 1)
                        }
                    }
                })
                // The online list becomes visible only after data arrives;
                // toggleOnlineUsersOnClick flips the same flag.
                titleBinding.setShowOnlineUser(true)
            }
            titleBinding.tvOnlineCount.text = "${model.data.onlineTotal}人活跃"
        } else {
            showErrorMsg(model.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * The logout listener is installed only for a logged-in session. On logout the toast and
     * finish are posted to the main thread, while the user logout runs at once on the calling
     * thread.
     */
    override fun initData() {
        // 将viewModel绑定到DataBinding上
        binding.setVm(viewModel)
        binding.setIsVisitor(NimManager.INSTANCE.isLogoutRequested())
        viewModel.enterChartRoom.observe(this, enterChartObserver())
        if (NimManager.INSTANCE.loginSucceeded) {
            NimManager.INSTANCE.logoutListener = object :
                NimManager.LogoutListener {
                override fun onLogout() {
                    lifecycleScope.launch(Dispatchers.Main) {
                        ToastHelper.showToast(BTApp.getContext(), getString(R.string.string_another_path_login))
                        finish()
                    }
                    UserManager.getInstance().logout()
                }
            }
        }
        window.decorView.setBackgroundColor(Color.WHITE)
        initTitleListeners()
    }

    fun initTitleListeners() {
        // The observer and the join button are set together, so the observer is registered before
        // any join reply can arrive.
        viewModel.firstEnterChartRoom.observe(this, firstEnterChartRoom())
        binding.tvJoin.setOnClickListener { openVisitorDetail(it) }
    }


    /**
     *  游客身份进入群聊，模拟器不可加入
     */
    fun openVisitorDetail(view: View) {
        // On an emulator only the dialog is shown; neither the relogin nor the room request runs.
        if (CommonUtils.isEmulator(this)) {
            CommonTipKnowDialog(this, "模拟器无法加入群聊，请在手机端加入群聊吧～").show()
            return
        }
        // This records the explicit join, so finish does not call logoutAndRelogin again.
        enteredRoom = true
        NimManager.INSTANCE.logoutAndRelogin()
        // This expects tid to be set, as in a launch by team id; the false argument marks this as
        // the join request rather than the initial enterRoom call in initViewProperty.
        viewModel.enterRoom(tid!!, false)
    }

    private val keyboardView: View
        get() = binding.nimChartInputBar.root


    /**
     * Handles the join reply by code: 0 logs in with the returned account and reopens the screen,
     * 109 shows the kick dialog, 1006 offers another subgroup, and any other code shows the
     * message. Entrance results are tracked as 1 after a successful login, 3 for 109 and 1006, and
     * 2 otherwise.
     */
    fun firstEnterChartRoom(): Observer<EnterChartBean> = Observer { bean ->
        if (bean == null) return@Observer
        when (bean.code) {
            0 -> {
                val dataList = bean.dataList
                // A null or empty list returns without saving the game id or joining.
                if (dataList.isNullOrEmpty()) return@Observer
                val data = dataList[0]
                data?.let {
                    GameUtils.saveGameId(it.gameId.toString())
                }
                joinGroupAndFinish(bean)
            }

            109 -> {
                NimManager.INSTANCE.showKickDialog(bean, this)
                reportEnterResult(bean, 3)
            }

            1006 -> {
                // 游戏群聊满人
                CommentTwoOptionDialog(
                    this,
                    "进群失败",
                    "${titleBinding.tvTitle.text}已满是否加入该游戏其他分群?",
                    {
                        groupInfo?.let {
                            EventTracker.trackVisitorPopupClick(it.roomId, it.roomName, 1)
                            GameUtils.saveGameId(it.gameId.toString())
                        }
                        finish()
                        // After this screen finishes, the same tid is opened again, without the
                        // cached bean.
                        startWithTid(this, tid!!)
                    },
                    {
                        groupInfo?.let {
                            EventTracker.trackVisitorPopupClick(it.roomId, it.roomName, 2)
                        }
                    }).show()
                reportEnterResult(bean, 3)
            }

            else -> {
                ToastKit.show(bean.message)
                reportEnterResult(bean, 2)
            }
        }
    }

    /**
     * Only the first entry is tracked; a null or empty list sends nothing.
     */
    fun reportEnterResult(bean: EnterChartBean, enterResult: Int) {
        bean.dataList?.let {
            if (it.size > 0) {
                EventTracker.trackVisitorGroupEntranceClick(
                    it[0].roomId,
                    it[0].roomName,
                    enterResult
                )
            }
        }
    }

    /**
     * Applies a room-entry reply to the existing groupInfo: the entry with the same tid copies its
     * game fields and triggers notice, gift, room and mute updates. Code 1 shows the message and
     * finishes the screen; a null bean or any other code only marks the question state finished.
     */
    fun setGroupInfo(bean: EnterChartBean?) {
        if (bean == null) {
            QuestionHelper.INSTANCE.stateFinished = true
            showErrorMsg(getString(R.string.string_system_error))
            return
        }

        when (bean.code) {
            0 -> {
                if (bean.dataList == null) return
                if (bean.dataList!!.isNotEmpty()) {
                    bean.dataList!!.forEach { info ->
                        if (groupInfo == null) return
                        if (info.tid == groupInfo!!.tid) {
                            groupInfo!!.gameId = info.gameId
                            groupInfo!!.gameName = info.gameName
                            groupInfo!!.firstEnterGameRoom = info.firstEnterGameRoom
                            initNotice(info.notice, info.roomId)
                            initGift(info)
                            NimManager.INSTANCE
                                .setGame(info.gameId ?: 0, info.gameName ?: "")
                            NimManager.INSTANCE
                                .setRoom(info.roomId, info.realRoomName)

                            // 更新群禁言
                            if (chartReceiverModelIsInit()) chartReceiverModel.checkMuteTime(info.mute, info.muteTime)
                            // The question state is released 3 s after a matching entry; the
                            // launch is tied to the activity's lifecycle, so it is dropped if the
                            // screen is destroyed first.
                            lifecycleScope.launch {
                                delay(3000)
                                QuestionHelper.INSTANCE.stateFinished = true
                                QuestionHelper.INSTANCE.answerRefreshEnabled = (bean.canSeeQuestion)
                            }
                            // This covers page views for tid launches; chart_info launches are
                            // tracked in initViewProperty.
                            if (!noTid) {
                                EventTracker.trackImPageView(
                                    info.roomId,
                                    info.realRoomName,
                                    info.mute,
                                    NimManager.INSTANCE.isLogoutRequested()
                                )
                            }
                            GameUtils.saveGameId(info.gameId.toString())
                        }
                    }
                }
            }
            1 -> {
                ToastUtil.show(this, bean.message)
                finish()
            }
            else -> QuestionHelper.INSTANCE.stateFinished = true
        }
    }

    /**
     * Adds the gift float 1 s after the call through NimFloatViewHelper; a null or empty gift code
     * adds nothing.
     */
    fun initGift(info: EnterChartBean.DataList) {
        if (!TextUtils.isEmpty(info.giftCode)) {
            lifecycleScope.launch {
                delay(1000)
                val enterGroupGifCopy = NimEnterGroupGifCopy(
                    this@ChartRoomActivity,
                    info.giftCode,
                    info.giftId,
                    info.method
                )
                NimFloatViewHelper.instance.addCallback(enterGroupGifCopy)
            }
        }
    }

    /**
     * A view is made only for notices flagged to show, and only once groupInfo exists, because
     * showNotice needs it non-null.
     */
    fun noticeObserver() = Observer<EnterChartBean.DataList.Notice> {
        if (it.isShow) {
            groupInfo ?: return@Observer
            showNotice(it)
        }
    }

    /**
     * Uses nimGroupDetailViewModel, which initNotice assigns before it starts observing notice
     * data.
     */
    fun showNotice(notice: EnterChartBean.DataList.Notice) {
        val enterGroupNotice = FloatingNoticeView(
            notice,
            groupInfo!!,
            titleBinding.flNotice,
            nimGroupDetailViewModel,
            this
        )
        NimFloatViewHelper.instance.addCallback(enterGroupNotice)
    }

    fun initNotice(notice: EnterChartBean.DataList.Notice?, roomId: String?) {
        if (notice != null) {
            // The provider returns the same activity-scoped view model on each call, so notice
            // data from every checkNotice call reaches the same LiveData.
            nimGroupDetailViewModel = ViewModelProvider(this).get(NimGroupDetailViewModel::class.java)
            nimGroupDetailViewModel.noticeData.observe(this, noticeObserver())
            nimGroupDetailViewModel.checkNotice(roomId, notice)
        }
    }

    /**
     * Runs on every exit path, including those from initGroupInfoByTid and joinGroupAndFinish; the
     * chatting account, the account-changed flag and the float views are reset before the activity
     * finishes.
     */
    override fun finish() {
        NimManager.INSTANCE.clearChattingAccount()
        // A visitor who never tapped join still gets logoutAndRelogin called on leaving.
        joinChartIfLoggedIn()
        NimManager.INSTANCE.setAccountChangedFlag(false)
        NimFloatViewHelper.instance.reset()
        super.finish()
    }

    fun joinChartIfLoggedIn() {
        if (NimManager.INSTANCE.isLogoutRequested() && !enteredRoom)
            NimManager.INSTANCE.logoutAndRelogin()
    }

    /**
     * A result code of 10001 (not RESULT_OK) carries a MemberInfo that is passed on for an @
     * mention. RESULT_OK with request code 188 or 909 carries a picked image, which is sent as a
     * team image message to NimManager.teamId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that arrive while the screen is finishing are dropped, and super is not called.
        if (isFinishing) return
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == 10001) {
                val serializable = data?.getSerializableExtra("userInfo")
                if (serializable != null) {
                    chartInputModel.onAtMemberListener(serializable as MemberInfo, false)
                }
            }
        } else if (requestCode == 188 || requestCode == 909) {
            // Only the first picked item is used.
            val realPath = PictureSelector.obtainMultipleResult(data)[0].realPath
            if (realPath == null || TextUtils.isEmpty(realPath) || !File(realPath).exists()) {
                ToastUtil.show(BTApp.getContext(), "图片获取异常")
                return
            }
            if (TextUtils.isEmpty(NimManager.INSTANCE.account)) {
                ToastUtil.show(BTApp.getContext(), "请登录")
                return
            }
            val file = File(realPath)
            NimManager.INSTANCE.teamId?.let { tId ->
                val message = MessageBuilder.createImageMessage(tId, SessionTypeEnum.Team, file, file.name)
                NimManager.INSTANCE.sendMessageWithCallback(message, object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        ReceiverUtil.getInstance().onMessageSent(message)
                    }

                    // The mute text is shown only when the receiver reports this team as muted;
                    // otherwise a generic error is shown.
                    override fun onFailed(code: Int) {
                        val currentTid: String? = tId
                        if (currentTid == null || !ReceiverUtil.getInstance().isMute(currentTid)) {
                            ToastKit.show(ResUtil.getString(R.string.string_nim_code_error))
                            return
                        }
                        ToastKit.show(ResUtil.getString(R.string.string_group_away_mute))
                    }

                    override fun onException(exception: Throwable?) {
                        ToastKit.show(ResUtil.getString(R.string.string_nim_system_error))
                    }
                })
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * When a new launch targets a different team, this screen finishes and the new one is started
     * from a submitted task. A tid extra takes precedence over chart_info, and a launch for the
     * current team leaves the screen as it is.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        // With no current team id there is nothing to compare against, so the new intent is
        // ignored.
        val tag = NimManager.INSTANCE.teamId ?: return
        val tid = intent.getStringExtra("tid")

        tid?.let {
            if (it != tag) {
                finish()
                TaskUtils.submit2(Runnable { sendTextAfterSwitch(it) })
                return
            }
        }

        val dataInfo =
            intent.getParcelableExtra<EnterChartBean.DataList>("chart_info")
        dataInfo ?: return

        if (dataInfo.tid != tag) {
            finish()
            TaskUtils.submit2(Runnable { startChartFromIntent(dataInfo, intent) })
        }
    }

    /**
     * A pending delayed report is cancelled only while time is pending, so returning within the 3
     * s delay keeps the duration building toward a single later report.
     */
    override fun onResume() {
        super.onResume()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (onlineDuration != 0L) {
            TaskUtils.cancel(onlineTimeReporter)
        }
        resumeTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // For example, resumed at 1 000 ms and stopped at 31 000 ms adds 30 000 ms.
        onlineDuration += System.currentTimeMillis() - resumeTime
        scheduleOnlineTimeReport()
    }

    /**
     * Visitors never report. While the activity is alive the report waits 3 s so that onResume can
     * cancel it; after destroy any pending copy is cancelled and the report is submitted at once.
     */
    fun scheduleOnlineTimeReport() {
        if (onlineDuration != 0L && !NimManager.INSTANCE.isLogoutRequested()) {
            if (destroyed) {
                TaskUtils.cancel(onlineTimeReporter)
                TaskUtils.submit2(onlineTimeReporter)
            } else {
                TaskUtils.postDelayed2(onlineTimeReporter, 3000L)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        // 添加埋点信息
        scheduleOnlineTimeReport()
        // 清除问题列表信息
        QuestionHelper.INSTANCE.release()
        // Each teardown step is guarded because setup stops early for visitors or failed lookups
        // and leaves these lateinit fields unset.
        if (::keyboardHeightProvider.isInitialized)
            keyboardHeightProvider.close()
        if (chartReceiverModelIsInit()) {
            chartReceiverModel.registerObservers(false)
            chartReceiverModel.cancelCountDown()
        }
        if (::mWindow.isInitialized)
            mWindow.removeViewImmediate(titleBinding.root)
        MonitorManager.freeMonitor()

        // 注销owner
        if (instanceId == latestInstanceId) {
            NimManager.INSTANCE.logoutListener = null
            NewAitMessageManager.getInstance().tid = null
        }
        // Skipped when joinGroupAndFinish has handed the bean on to the next instance.
        if (ownsSession) NimManager.INSTANCE.enterChartBean = null
    }

    /**
     * Both models get the same binding and view model and refer to each other: the input model is
     * created first, passed into the receiver model, then given the receiver model back before its
     * observers are registered.
     */
    fun initOwnSession() {
        groupInfo ?: return
        chartInputModel = ChartInputModel(
            groupInfo!!.tid,
            groupInfo!!.accid,
            binding,
            this@ChartRoomActivity,
            viewModel,
            groupInfo
        )
        chartReceiverModel = ChartReceiverModel(
            groupInfo!!.tid,
            groupInfo!!.accid,
            binding,
            this@ChartRoomActivity,
            viewModel,
            chartInputModel
        )
        chartInputModel.setReceiverModel(chartReceiverModel)
        // The receiver model registers its observers here; onDestroy unregisters them.
        chartReceiverModel.registerObservers(true)
        NimManager.INSTANCE.setRoom(groupInfo!!.roomId, groupInfo!!.realRoomName)
        chartReceiverModel.checkMuteTime(groupInfo!!.mute, groupInfo!!.muteTime)
    }

    fun initKeyboardListener() {
        keyboardHeightProvider = KeyboardHeightProvider(this)
        // start is queued on the root view's message queue, so the observer set on the next line
        // is already in place when it runs.
        binding.root.post { keyboardHeightProvider.start() }
        keyboardHeightProvider.setKeyboardHeightObserver(this)
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        val rect = Rect()
        keyboardView.getWindowVisibleDisplayFrame(rect)
        if (keyboardHeight != height) {
            // Only changes are handled. Heights above 100 are treated as a shown keyboard; smaller
            // values go to onKeyboardHidden.
            if (height > 100)
                chartInputModel.onKeyboardShown(height)
            else
                chartInputModel.onKeyboardHidden(height)
        }
        keyboardHeight = height
    }

    /**
     * Every room-entry reply posted to enterChartRoom goes through setGroupInfo.
     */
    fun enterChartObserver(): Observer<EnterChartBean> {
        return Observer {
            setGroupInfo(it)
        }
    }

    fun chartReceiverModelIsInit(): Boolean {
        return ::chartReceiverModel.isInitialized
    }

    /**
     * Back first closes the emoji keyboard when it is showing and consumes the key; otherwise the
     * default handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
            && event.action == KeyEvent.ACTION_DOWN
        ) {
            if (::chartInputModel.isInitialized && chartInputModel.isEmojiKeyboardVisible()) {
                chartInputModel.updateLayoutVisibility()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs from a task after finish, so the new screen is started with this finishing activity as
     * context.
     */
    fun sendTextAfterSwitch(tId: String) {
        startWithTid(this, tId)
    }

    fun startChartFromIntent(
        info: EnterChartBean.DataList,
        intent: Intent
    ) {

        startWithInfo(this, info, intent.getBooleanExtra("open_question", false))
    }

    /**
     * Attaches the title as an application window over the activity; it is not focusable and not
     * touch-modal, so touches outside it still reach the chat below. The view is added only when
     * it has no parent, so a second call does not add it again.
     */
    fun showFloatWindow(roomName: String?, roomId: String) {
        mWindow = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var layoutParams = WindowManager.LayoutParams()
        val binding = titleBinding
        binding.setVm(
            viewModel
        )
        layoutParams.apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            gravity = Gravity.START or Gravity.TOP
            format = PixelFormat.RGBA_8888
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        if (binding.root.parent == null) {
            mWindow.addView(binding.root, layoutParams)
        }
        binding.ivSetting.setOnClickListener { openGroupSetting(it) }
        // A null room name falls back to the default title.
        roomName?.let {
            binding.tvTitle.text = it
        } ?: apply {
            binding.tvTitle.text = "群聊"
        }

        binding.ivBack.setOnClickListener { finishOnClick(it) }
        binding.tvUnread.setOnClickListener { resetUnreadOnClick(it) }

        binding.ivOnlineToggle.setOnClickListener { toggleOnlineUsersOnClick(it) }
        initOnlineUsers(roomId)
    }

    /**
     * The tracked value is the new folded state, which is true right after the list is hidden.
     */
    fun toggleOnlineUsersOnClick(view: View) {
        titleBinding.setShowOnlineUser(!titleBinding.getShowOnlineUser())


        EventTracker.trackOnlineMemberFoldClick(
            groupInfo?.roomId ?: "",
            groupInfo?.roomName ?: "",
            !titleBinding.getShowOnlineUser()
        )
    }

    fun initOnlineUsers(roomId: String) {
        // The login state is set on the title binding before the first online-user request.
        titleBinding.setIsLogin(NimManager.INSTANCE.loginSucceeded)
        viewModel.onlineUsersLiveData.observe(this, onlineUsersObserver())
        viewModel.loadOnlineUsers(roomId)
    }

    /**
     * This needs the receiver model, which initOwnSession builds in the same setup block that
     * attaches this title.
     */
    fun resetUnreadOnClick(view: View) {
        viewModel.isRecording.set(false)
        chartReceiverModel.scrollToAitMessage()

    }

    fun finishOnClick(view: View) {
        finish()
    }

    fun openGroupSetting(view: View) {
        KeyboardUtil.hideKeyboard(this)
        NimGroupSettingActivity.start(this)
    }

    /**
     * Logs in with the first entry's account and token. On success it clears the callback, hands
     * the bean to the next instance through NimManager.enterChartBean and reopens by tid with
     * loadGroupData false, so the new screen applies that bean instead of requesting entry again.
     */
    fun joinGroupAndFinish(bean: EnterChartBean) {
        val teams = bean.dataList
        if (teams == null || teams.size == 0)
            return
        val info = teams[0]
        val callback = object : NimManager.LoginCallback {
            override fun onSuccess() {
                NimManager.INSTANCE.loginCallback = null
                // Keeps this instance's onDestroy from nulling the bean the new instance reads.
                ownsSession = false
                NimManager.INSTANCE.enterChartBean = bean
                finish()
                startWithTid(this@ChartRoomActivity, tid!!, false)
                EventTracker.trackVisitorGroupEntranceClick(
                    info.roomId,
                    info.roomName,
                    1
                )
            }
        }
        NimManager.INSTANCE.loginWith(info.accid, info.token, callback)
    }

    /**
     * Builds groupInfo from the queried team. If the team's extServer JSON parses to a room bean,
     * its room name replaces the team name and its room id is used and set on NimManager;
     * otherwise the room id is empty. A thrown query logs out, shows an error and finishes, and a
     * null team sends the user to login and finishes.
     */
    suspend fun initGroupInfoByTid() {
        val team: Team?
        try {
            team = GroupSessionManager.getInstance().queryTeam(tid!!)
        } catch (e: Exception) {
            NimManager.INSTANCE.logout2()
            showErrorMsg(getString(R.string.string_nim_server_error))
            finish()
            return
        }
        team?.let {
            var name = it.name
            val roomBean = if (TextUtils.isEmpty(it.extServer)) null else {
                GsonUtils.fromJson(
                    it.extServer,
                    RoomBean::class.java
                )
            }
            val roomId = if (roomBean != null) {
                name = roomBean.roomname
                NimManager.INSTANCE.setRoom(roomBean.roomid, roomBean.roomname)
                roomBean.roomid
            } else {
                ""
            }
            // This expects NimManager's account and token to be set; fields the team does not
            // provide are left empty, null or 0.
            groupInfo = EnterChartBean.DataList(
                NimManager.INSTANCE.account!!,
                null,
                null,
                name,
                it.name,
                "",
                tid!!,
                roomId,
                NimManager.INSTANCE.token!!,
                "",
                0
            )
        } ?: apply {
            showErrorMsg("群聊获取失败，请重新登录")
            CommonUtils.toLogin(this@ChartRoomActivity)
            finish()
        }
    }

    /**
     * The returned binding's root sits in the separate title window, not under binding.root.
     */
    fun getTitleViewBinding(): NimChartTitleBinding = titleBinding
}
