package com.dalsalor.yiyuan.main.welfare.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.welfare.CheckApplyInfoResult
import com.dalsalor.yiyuan.bean.welfare.CheckOpenServerTimeResult
import com.dalsalor.yiyuan.bean.welfare.CheckPriceResult
import com.dalsalor.yiyuan.bean.welfare.CommitRebateResult
import com.dalsalor.yiyuan.bean.welfare.GetAccountResult
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult
import com.dalsalor.yiyuan.bean.welfare.RoleBean
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ActivityCommitRebateBinding
import com.dalsalor.yiyuan.dialog.welfare.SelectRoleDialog
import com.dalsalor.yiyuan.main.game.activity.ViewBigImageActivity
import com.dalsalor.yiyuan.main.welfare.adapter.AccountAdapter
import com.dalsalor.yiyuan.main.welfare.adapter.WelfareImgAdapter
import com.dalsalor.yiyuan.main.welfare.dialog.ConfirmDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.common.PictureImageEngine
import common.base.sdk.tool.service.CustomerServiceHelper
import common.base.app.module.welfare.presenter.CommitWelfarePresenter
import common.base.app.module.welfare.view.CommitWelfareView
import app.util.ScreenUtil
import common.base.app.util.LoginUtil
import common.base.app.util.WindowAlphaUtil
import common.base.app.util.TipDialogUtil
import app.util.keyboard.KeyboardUtil
import common.base.app.util.StringUtil
import common.base.app.util.TimeUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@SuppressLint("SetTextI18n")
class CommitWelfareActivity : BaseActivity(), CommitWelfareView {

    lateinit var mBinding: ActivityCommitRebateBinding
    var accountResult: GetAccountResult? = null
    var infoResult: CheckApplyInfoResult? = null
    var rebateInfoResult: RebateInfoResult? = null
    var dataBean: GetAccountResult.DataListBean? = null
    var result: CheckPriceResult? = null

    private var popupView: View? = null
    var mPopupWindow: PopupWindow? = null
    private var tipView: View? = null
    var tipPop: PopupWindow? = null
    var dialog: DatePickerDialog? = null
    var c: Calendar? = null

    private var welfareId = 0
    private var isApplyAgain = 0
    private var account: String? = null
    private var role: String? = null
    private var server: String? = null

    var mPresenter: CommitWelfarePresenter? = null

    private var imgAdapter: WelfareImgAdapter? = null
    private val imageList = ArrayList<String>()

    private var roleList = ArrayList<RoleBean>()//缓存的角色列表

    var url: String? = null

    /**
     * 活动类型
     */
    private var activityType = 0

    /**
     * 活动开始时间
     */
    private var activityTime: String? = null

    /**
     * 活动结束时间
     */
    private var activityEndTime: String? = null

    /**
     * 活动名称
     */
    private var title: String? = null

    /**
     * 游戏icon
     */
    private var gameIcon: String? = null

    /**
     * 是否可以申请
     */
    private var canApply = false

    /**
     * true 活动时间未设置
     */
    private var timeFail = false

    /**
     * 活动时间类型
     */
    private var activityTimeType = 0

    /**
     * 玩家备注信息
     */
    var remark = 0

    /**
     * 游戏名字
     */
    var gameName: String? = null

    /**
     * The binding is created and set as content before super.onCreate. Keep this order if the base
     * class's onCreate reaches views through mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityCommitRebateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    fun initListener() {
        mBinding.etRole.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateSubmitEnabled()
            }
        })
        mBinding.etServer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateSubmitEnabled()
            }
        })
    }

    /**
     * Dereferences rebateInfoResult, so it only holds after getInfo. The result also requires
     * canApply, which only checkPrice sets to true.
     */
    private fun updateSubmitEnabled() {
        mBinding.tvCommit.isFocusable = true
        mBinding.tvCommit.isEnabled = (
                !TextUtils.isEmpty(mBinding.etRole.text.toString().trim { it <= ' ' })
                        && !TextUtils.isEmpty(mBinding.etServer.text.toString().trim { it <= ' ' })
                        && canApply && if (rebateInfoResult!!.data.openserverType == 1) !StringUtil.isEmpty(
            openServerTime
        ) else true)
    }

    override fun initViewProperty() {
        mPresenter = CommitWelfarePresenter()
        mPresenter!!.attachView(this)
        mBinding.tvCommit.isEnabled = false
        // Delayed so the scroll happens after the first layout has measured the content.
        mBinding.scrollView.postDelayed({ this.scrollToBottom() }, 500)
        KeyboardUtil.setOnKeyboardChangeListener(this, object : KeyboardUtil.OnKeyboardChangeListener {
            /**
             * 键盘弹出时让内容底部可见
             */
            override fun onKeyboardShow(keyboardHeight: Int) {
                mBinding.scrollView.post {
                    // Scrolls so the bottom of the content meets the bottom of the viewport. For
                    // example, content 1800 in a 1200-high view scrolls to 600; shorter content
                    // stays at 0.
                    val offset = mBinding.llContent.measuredHeight - mBinding.scrollView.height
                    mBinding.scrollView.scrollTo(0, if (offset < 0) 0 else offset)
                }
            }

            override fun onKeyboardHide(keyboardHeight: Int) {
            }
        })
        c = Calendar.getInstance()
        intent.getBooleanExtra("scheme", false)
        welfareId = intent.getIntExtra("welfareId", 0)
        isApplyAgain = intent.getIntExtra("isApplyAgain", 0)
        account = intent.getStringExtra("account")
        server = intent.getStringExtra("server")
        role = intent.getStringExtra("role")

        mBinding.titleLayout.setRightTextColor(ContextCompat.getColor(this, R.color.appColor))
        mBinding.titleLayout.setTitleText("福利申请")
        mBinding.titleLayout.setRightText(0, "申请记录")
        mBinding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickRight1() {
                if (LoginUtil.checkLogin(this@CommitWelfareActivity)) {
                    val intent = Intent(this@CommitWelfareActivity, ApplyWelfareListActivity::class.java)
                    startActivity(intent)
                }
            }

            override fun onClickRight2() {

            }
        })

        initListener()

        if (!StringUtil.isEmpty(role)) {
            mBinding.etRole.setText(role)
        }

        if (!StringUtil.isEmpty(server)) {
            mBinding.etServer.setText(server)
        }

        setForbidStartActivityAnimation(true)

        mBinding.tvSwitchAccount.setOnClickListener { onAccountSwitchClick(it) }
        mBinding.ivOpenServerTip.setOnClickListener { onOpenServerHintClick(it) }
        mBinding.llOpenServerTime.setOnClickListener { v ->
            onOpenServerDateClick(
                v
            )
        }
        mBinding.llJoinTime.setOnClickListener { v ->
            onJoinDateClick(
                v
            )
        }
        mBinding.tvCommit.setOnClickListener { v ->
            onSubmitClick(
                v
            )
        }
        mBinding.tvSelectRole.setOnClickListener { v ->
            onRoleClick(
                v
            )
        }
        initImageList()
    }

    override fun initData() {

        mPresenter!!.getRebateInfo(welfareId)
    }

    @SuppressLint("SimpleDateFormat")
    override fun getInfo(data: RebateInfoResult) {
        rebateInfoResult = data
        if (data.data != null) {
            EventTracker.trackRebateApplyDetailsView(data.data.gameName, data.data.pfgameId, welfareId)
        }
        activityType = data.data!!.activityType
        activityTime = data.data!!.activityTime
        activityEndTime = data.data!!.activityEndTime
        title = data.data!!.title
        gameIcon = data.data!!.gameIcon
        remark = data.data!!.playerRemark
        activityTimeType = data.data!!.activityTimeType
        gameName = data.data!!.gameName

        mBinding.tvAutoSend.visibility = if (data.data!!.autoSend == 1) View.VISIBLE else View.GONE
        if (data.data!!.rebateType == 0) {
            mBinding.tvRebateType.visibility = View.GONE
        } else {
            mBinding.tvRebateType.visibility = View.VISIBLE
        }
        if (data.data!!.screenshot == 1) {
            mBinding.rlScreenshot.visibility = View.VISIBLE
        } else {
            mBinding.rlScreenshot.visibility = View.GONE
        }
        if (remark == 1) {

            mBinding.rlRemark.visibility = View.VISIBLE
        } else {
            mBinding.rlRemark.visibility = View.GONE
        }
        Glide.with(this).load(gameIcon).into(mBinding.ivGameIcon)
        mBinding.tvTitle.text = title
        mBinding.tvGameName.text = gameName

        // Creates a fresh join-date dialog from c, which drops any earlier min/max bounds. The
        // bounds below must be set after this call.
        initDatePicker()

        when (activityType) {
            1, 5 -> {
                val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                if (activityTimeType == 0) {
                    showJoinTime(DateFormat.format("yyy-MM-dd", c).toString())
                } else if (activityTimeType == 1) {
                    val activityEndDate = TimeUtil.parseDate(activityEndTime, simpleDateFormat)
                    // Defaults to today while the end date has not passed, otherwise to the end
                    // date. For the same reason as the range check, on the end day itself the end
                    // date string is used.
                    if (activityEndDate.compareTo(c!!.time) >= 0) {
                        showJoinTime(DateFormat.format("yyy-MM-dd", c).toString())
                    } else {
                        showJoinTime(activityEndTime)
                    }
                    try {
                        // An end time equal to the epoch date, formatted in the device time zone,
                        // marks the activity time as not set. timeFail then blocks onSubmitClick,
                        // and no max date is applied.
                        if (activityEndTime == simpleDateFormat.format(Date(0))) {
                            timeFail = true
                            showToast(getString(R.string.string_activity_time_fail))
                        } else {
                            dialog!!.datePicker.maxDate = simpleDateFormat.parse(activityEndTime).time
                        }
                    } catch (exception: ParseException) {
                        exception.printStackTrace()
                    }
                }
                mBinding.llJoinTime.visibility = View.VISIBLE
                try {
                    dialog!!.datePicker.minDate = simpleDateFormat.parse(activityTime).time
                } catch (exception: ParseException) {
                    exception.printStackTrace()
                }
            }

            2 -> {
                mBinding.tvJoinTime.text = activityTime + " - " + activityEndTime
                mBinding.llJoinTime.visibility = View.GONE

            }

            3 -> {
                mBinding.tvJoinTime.text = activityTime + "  开始"
                mBinding.llJoinTime.visibility = View.GONE
            }

            4 -> {
                mBinding.llJoinTime.visibility = View.GONE
                if (activityTimeType == 0) {
                    mBinding.tvJoinTime.text = activityTime + "  开始"
                } else if (activityTimeType == 1) {
                    mBinding.tvJoinTime.text = activityTime + " - " + activityEndTime
                }
            }
        }
        // Only types 1 and 5 let the user pick a join date via showJoinTime. Other types submit
        // the activity start as joinTime.
        if(activityType != 1 && activityType != 5) {
            joinTime = activityTime
        }
        if (data.data!!.openserverType == 0) {//该游戏不支持 开服时间筛选
            mBinding.llOpenServer.visibility = View.GONE
        } else {
            mBinding.llOpenServer.visibility = View.VISIBLE
            mBinding.tvOpenServerMsg.text = "该活动在" + data.data!!.openserverMsg + "，请注意选择时间"
            // dialog2 exists only when openserverType is not 0, which is why onOpenServerDateClick
            // checks it for null.
            dialog2 = DatePickerDialog(
                this@CommitWelfareActivity, R.style.MyDatePickerDialogTheme,
                { view, year, monthOfYear, dayOfMonth ->
                    val instance = Calendar.getInstance()
                    // Calendar.set(year, month, date) with a zero-based month, as delivered by the
                    // picker. A new Calendar is used so c stays untouched.
                    instance[year, monthOfYear] = dayOfMonth
                    openServerTime = DateFormat.format("yyy-MM-dd", instance).toString()
                    mBinding.tvOpenServerTime.setTextColor(ContextCompat.getColor(this@CommitWelfareActivity, R.color.txt_black))
                    mBinding.tvOpenServerTime.text = openServerTime
                    // Rebuilding the join picker clears the bounds of the previous open-server
                    // date. checkOpenServerTime then sets new ones from the server's allowed
                    // range.
                    initDatePicker()
                    mPresenter!!.checkOpenServerTime(welfareId, openServerTime)
                }, c!![Calendar.YEAR], c!![Calendar.MONTH], c!![Calendar.DATE]
            )
        }
        // Accounts are fetched only after the info arrives, since the request needs pfgameId.
        // queryAccountInfo also reads rebateInfoResult, which is set above.
        mPresenter!!.getAccount(data.data!!.pfgameId)
    }

    override fun uploadImg(data: BaseDataListModel<String>) {
        when (data.code) {
            0 -> {
                removeUploading()
                imageList.addAll(data.dataList)
                refreshImageList()
            }

            -1 -> {
                removeUploading()
                refreshImageList()
                showToast("系统错误")
            }

            // 102 is handled as a partial result: the message is shown, but any returned URLs are
            // still kept.
            102 -> {
                showToast(data.message)
                removeUploading()
                imageList.addAll(data.dataList)
                refreshImageList()
            }

            else -> {
                removeUploading()
                refreshImageList()
                showToast(data.message)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun checkOpenServerTime(information: CheckOpenServerTimeResult) {
        if (information.code == 0) {
            when (activityType) {
                1, 5 -> {
                    val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val lastDate = TimeUtil.parseDate(
                        TimeUtil.formatDate(information.canChoiceEndTime),
                        simpleDateFormat
                    )
                    val firstDate = TimeUtil.parseDate(
                        TimeUtil.formatDate(information.canChoiceBeginTime),
                        simpleDateFormat
                    )
                    // c.time includes the current time of day, while the parsed bounds fall at
                    // midnight. On the last allowed day, now is past lastDate, so the end date is
                    // shown instead, which is the same day.
                    val range = firstDate..lastDate
                    if (range.contains(c!!.time)) { // 默认今天
                        showJoinTime(DateFormat.format("yyy-MM-dd", c).toString())
                    } else {
                        showJoinTime(TimeUtil.formatDate(information.canChoiceEndTime))
                    }
                    try {
                        dialog!!.datePicker.maxDate =
                            simpleDateFormat.parse(TimeUtil.formatDate(information.canChoiceEndTime)).time
                    } catch (exception: ParseException) {
                        exception.printStackTrace()
                    }

                    mBinding.llJoinTime.visibility = View.VISIBLE
                    try {
                        dialog!!.datePicker.minDate =
                            simpleDateFormat.parse(TimeUtil.formatDate(information.canChoiceBeginTime)).time
                    } catch (exception: ParseException) {
                        exception.printStackTrace()
                    }
                }

                2 -> {
                    mBinding.tvJoinTime.text =
                        TimeUtil.formatDate(information.canChoiceBeginTime) + " - " + TimeUtil.formatDate(information.canChoiceEndTime)
                    mBinding.llJoinTime.visibility = View.GONE
                }

                3 -> {
                    mBinding.tvJoinTime.text = TimeUtil.formatDate(information.canChoiceBeginTime) + "  开始"
                    mBinding.llJoinTime.visibility = View.GONE
                }

                4 -> {
                    mBinding.llJoinTime.visibility = View.GONE
                    if (activityTimeType == 0) {
                        mBinding.tvJoinTime.text = TimeUtil.formatDate(information.canChoiceBeginTime) + "  开始"
                    } else if (activityTimeType == 1) {
                        mBinding.tvJoinTime.text =
                            TimeUtil.formatDate(information.canChoiceBeginTime) + " - " + TimeUtil.formatDate(information.canChoiceEndTime)
                    }
                }
            }
            if(activityType != 1 && activityType != 5) {
                joinTime = TimeUtil.formatDate(information.canChoiceBeginTime)
            }

            mBinding.tvCommit.isFocusable = true
            mBinding.tvCommit.isEnabled =
                !TextUtils.isEmpty(mBinding.etRole.text.toString().trim { it <= ' ' })
                        &&
                        !TextUtils.isEmpty(mBinding.etServer.text.toString().trim { it <= ' ' })
                        && dataBean != null && canApply
                        && !(rebateInfoResult!!.data.openserverType == 1
                        && StringUtil.isEmpty(openServerTime))
            // Hiding the error clears the flag that onJoinDateClick and onSubmitClick test by
            // visibility.
            mBinding.tvOpenServerError.visibility = View.GONE
            mBinding.tvCommit.isEnabled =
                mBinding.tvCommit.isEnabled && (
                        !TextUtils.isEmpty(mBinding.etRole.text.toString().trim { it <= ' ' })
                        &&
                        !TextUtils.isEmpty(mBinding.etServer.text.toString().trim { it <= ' ' })
                        &&
                                (accountResult?.dataList?.size ?: 0) > 0
                )
            if (dataBean != null) {
                mPresenter!!.checkPrice(activityType, dataBean!!.account, joinTime, welfareId, openServerTime)
            }
        } else if (information.code == 1031) {//超过开服活动时间范围
            // 1031 means the open-server date is outside the activity range. The error view's
            // visibility is the flag onJoinDateClick and onSubmitClick read to refuse.
            mBinding.tvOpenServerError.visibility = View.VISIBLE
            mBinding.tvCommit.isEnabled = false
        }
    }

    override fun checkApplyInfo(data: CheckApplyInfoResult) {

        infoResult = data
        // Order matters: an existing application blocks first with popup 2. For types 1 and 5, an
        // application already made today asks for confirmation with popup 1. Only otherwise is the
        // request committed directly.
        if (data.data.isHaveApplied) {
            showTipPopup(2)
        } else if ((activityType == 1
                    || activityType == 5)
            && data.data.isTodayApplied
        ) {
            showTipPopup(1)
        } else {
            if (dataBean == null) {
                return
            }
            mPresenter!!.commit(
                "$welfareId",
                activityType,
                dataBean!!.account,
                mBinding.etRole.text.toString(),
                mBinding.etServer.text.toString(),
                joinTime,
                isApplyAgain,
                mBinding.etRemark.text.toString(),
                imageList,
                openServerTime,
                dataBean!!.nickName
            )
        }
    }

    override fun checkPrice(data: CheckPriceResult) {
        result = data

        mBinding.tvCommit.isFocusable = true
        // An activity-date pass enables applying even when isReach is false. These branches only
        // ever enable the button; a missing role, server or required open-server date leaves its
        // current state.
        if (data.data.isActivityDateApply) {
            canApply = true
            mBinding.tvCommit.text = "点击申请"
            if(!StringUtil.isEmpty(mBinding.etServer.text.toString()) && !StringUtil.isEmpty(mBinding.etRole.text.toString())) {
                if (rebateInfoResult!!.data.openserverType != 1 || !StringUtil.isEmpty(openServerTime)) {
                    mBinding.tvCommit.isEnabled = true
                }
            }
        } else if (!data.data.isReach) {
            canApply = false
            mBinding.tvCommit.text = data.data.amountMsg
            mBinding.tvCommit.isEnabled = false
        } else {
            canApply = true
            mBinding.tvCommit.text = "点击申请"
            if(!StringUtil.isEmpty(mBinding.etServer.text.toString()) && !StringUtil.isEmpty(mBinding.etRole.text.toString())) {
                if (rebateInfoResult!!.data.openserverType != 1 || !StringUtil.isEmpty(openServerTime)) {
                    mBinding.tvCommit.isEnabled = true
                }
            }
        }
    }

    override fun commit(result: CommitRebateResult) {
        showToast(result.message)
        if (result.code == 0) {
            val intent = Intent(this@CommitWelfareActivity, ApplyWelfareDetailActivity::class.java)
            intent.putExtra("id", result.data)
            startActivity(intent)
            finish()
        }
    }

    override fun showErrMsg(msg: String) {
        showToast(msg)
    }

    /**
     * Preselects the account passed in the intent if the list contains it, else the first one.
     * Then it prices it and loads its roles.
     */
    override fun showAccount(result: GetAccountResult) {
        accountResult = result
        if (result.dataList.isNullOrEmpty()) {
            //说明还未创建小号，显示暂无小号
            mBinding.tvAccount.text = "暂无小号,请进入游戏內创建"
            mBinding.tvSwitchAccount.visibility = View.GONE
            return
        }

        //如果是传过来一个小号，直接选中那个小号
        val count = result.dataList.size - 1
        var isSelected = false
        for (i in 0..count) {
            if (result.dataList[i].account == account) {
                dataBean = result.dataList[i]
                isSelected = true
                break
            }
        }
        //传过来的小号在小号列表中不存在，默认选中列表中的第一个小号
        if (!isSelected) {
            dataBean = result.dataList[0]
        }
        dataBean ?: return
        mBinding.tvAccount.text = dataBean!!.nickName
        mPresenter!!.checkPrice(
            activityType,
            dataBean!!.account,
            joinTime,
            welfareId,
            openServerTime
        )
        // The switch link appears only when there is another account to pick.
        if (result.dataList.size > 1) {
            mBinding.tvSwitchAccount.visibility = View.VISIBLE
        } else {
            mBinding.tvSwitchAccount.visibility = View.GONE
        }

        queryAccountInfo()
    }

    private fun queryAccountInfo() {
        if (dataBean == null || rebateInfoResult == null) {
            return
        }
        val pfgameId = rebateInfoResult!!.data.pfgameId
        mPresenter?.getRoleList(pfgameId, dataBean!!.account)
    }

    /**
     * 滚动到底部
     */
    private fun scrollToBottom() {
        mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
    private fun onAccountSwitchClick(view: View?) {
        if(accountResult != null && accountResult!!.dataList != null && accountResult!!.dataList.size > 1) {
            showPopup(accountResult!!.dataList)
        }
    }

    /**
     * 开服时间提示
     */
    private fun onOpenServerHintClick(view: View?) {
        TipDialogUtil.show(this, "开服时间为您填写的游戏区服的开服时间，而且需要在活动有效期内才能申请\n \n如果您不记得开服时间，请咨询客服后再申请", mBinding.titleLayout, object : TipDialogUtil.OnTipClickListener {
            override fun onServiceClick() {
                CustomerServiceHelper.open(this@CommitWelfareActivity, "福利申请")
            }

            override fun onConfirmClick() {

            }
        }, "", "确定", "咨询客服")
    }

    /**
     * 开服日期
     */
    private fun onOpenServerDateClick(view: View?) {
        if (dialog2 != null)
            dialog2!!.show()
    }

    /**
     * 点击参与时间
     */
    private fun onJoinDateClick(view: View?) {
        // When an open-server date is required, the join picker's bounds come from
        // checkOpenServerTime. It only opens after a date was chosen and accepted.
        if (rebateInfoResult != null && rebateInfoResult!!.data.openserverType == 1) {
            val openServerTime = openServerTime
            if (StringUtil.isEmpty(openServerTime)) {
                showToast("请先选择开服时间！")
                return
            }
            if (mBinding.tvOpenServerError.visibility == View.VISIBLE) {
                showToast("请选择正确的开服时间！")
                return
            }
        }
        dialog!!.show()
    }

    override fun getRoleList(result: List<RoleBean>?) {
        if(result == null) roleList = ArrayList()
        else roleList = result as ArrayList<RoleBean>
    }

    private fun onRoleClick(view: View?) {
        SelectRoleDialog(this, roleList) {
            mBinding.etRole.setText(it.roleName)
            mBinding.etServer.setText(it.serverName)
        }.show()
    }

    /**
     * 点击按钮
     */
    private fun onSubmitClick(view: View?) {
        // Checks run in this order: missing activity time, bad open-server date, login, required
        // remark, required screenshot, and selected account. Only then is the confirm dialog
        // shown.
        if (timeFail) {
            showToast(getString(R.string.string_activity_time_fail))
            return
        }

        //如果是开服专属活动的时间不是合理时间，不能申请
        if (mBinding.tvOpenServerError.visibility == View.VISIBLE) {
            showToast("请选择正确的开服时间！")
            return
        }

        if (!LoginUtil.checkLogin(this)) {
            return
        }
        if (rebateInfoResult == null || rebateInfoResult!!.data != null) {
            EventTracker.trackRebateApplyDetailsApplyClick(rebateInfoResult!!.data.gameName,rebateInfoResult!!.data.pfgameId,welfareId)
        }
        if (remark == 1) {
            if (StringUtil.isEmpty(mBinding.etRemark.text.toString())) {
                showToast("请输入备注信息!")
                return
            }
        }

        if (rebateInfoResult!!.data.screenshot == 1) {
            // The add tile counts toward size, so this asks for at least one entry besides it.
            // When all 6 slots are filled the tile is gone, so size is 6.
            if (imageList.size < 2) {
                showToast("请上传图片!")
                return
            }
        }

        if (dataBean == null) {
            return
        }
        val dialog = ConfirmDialog.Builder(this)
        dialog.setAccount(extractAfterMarker(dataBean!!.nickName, "("))

        dialog.setServer(mBinding.etServer.text.toString())
        dialog.setRole(mBinding.etRole.text.toString())
        dialog.setCancelListener { }
        dialog.setConfirmListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Login is checked again because the session may change while the dialog is open.
                if (LoginUtil.checkLogin(this@CommitWelfareActivity)) {
                    if (dataBean == null) {
                        return
                    }
                    // Types 1 and 5 send the picked join date. Other types send an empty one,
                    // matching the fixed-period display.
                    if (activityType == 1 || activityType == 5) {
                        mPresenter!!.checkApplyInfo(welfareId, dataBean!!.account, joinTime, openServerTime)
                    } else {
                        mPresenter!!.checkApplyInfo(welfareId, dataBean!!.account, "", openServerTime)
                    }
                }
            }

        })
        dialog.create().show()
    }

    /**
     * 选择小号
     */
    private fun onAccountItemSelected(
        popupAdapter: AccountAdapter,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val list: MutableList<GetAccountResult.DataListBean> = popupAdapter.data ?: return
        // The previous account is captured before replacement so that role and server are cleared
        // only when the selection actually changes.
        val mAccount = dataBean?.account ?: ""

        dataBean = list[position]

        if (dataBean == null) {
            return
        }

        mBinding.tvAccount.text = dataBean!!.nickName
        mPresenter!!.checkPrice(
            activityType,
            dataBean!!.account,
            joinTime,
            welfareId,
            openServerTime
        )
        mPopupWindow!!.dismiss()

        if (mAccount != dataBean!!.account) {
            clearInputs()
            queryAccountInfo()
        }
    }

    /**
     * Setting text fires the watchers, so updateSubmitEnabled runs and disables submit while the
     * fields are empty.
     */
    private fun clearInputs() {
        mBinding.etRole.setText("")
        mBinding.etServer.setText("")
    }

    private fun initDatePicker() {
        val mDateSetListener: DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth -> this.onJoinTimeSet(view, year, month, dayOfMonth) }
        val year = c!![Calendar.YEAR]
        val month = c!![Calendar.MONTH]
        val day = c!![Calendar.DATE]
        dialog = DatePickerDialog(this, R.style.MyDatePickerDialogTheme, mDateSetListener, year, month, day)
    }

    var openServerTime: String? = null

    var dialog2: DatePickerDialog? = null

    private fun onPopupDismiss() {
        WindowAlphaUtil.setBackgroundAlpha(this@CommitWelfareActivity, 1.0f)
    }

    /**
     * 绑定关闭弹窗事件
     */
    private fun onTipDismiss() {
        WindowAlphaUtil.setBackgroundAlpha(this@CommitWelfareActivity, 1.0f)
    }

    private fun onTipCancelClick(v: View?) {
        tipPop!!.dismiss()
    }

    /**
     * Sends the same payload as checkApplyInfo's direct commit, for the case where the user
     * accepts the same-day warning.
     */
    private fun onTipContinueClick(v: View?) {
        if (dataBean == null) {
            return
        }
        mPresenter!!.commit(
            "$welfareId",
            activityType,
            dataBean!!.account,
            mBinding.etRole.text.toString(),
            mBinding.etServer.text.toString(),
            joinTime,
            isApplyAgain,
            mBinding.etRemark.text.toString(),
            imageList,
            openServerTime,
            dataBean!!.nickName
        )
        tipPop!!.dismiss()
    }


    private fun onTipConfirmClick(v: View?) {
        tipPop!!.dismiss()
    }

    private fun onTipViewRecordClick(v: View?) {
        val intent = Intent(this@CommitWelfareActivity, ApplyWelfareDetailActivity::class.java)
        // Reached only from popup 2, which checkApplyInfo shows after storing infoResult.
        intent.putExtra("id", infoResult!!.data.applyResultId)
        startActivity(intent)
        tipPop!!.dismiss()

    }

    private fun onJoinTimeSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // c is shared: after a pick it no longer means today. initDatePicker and the range checks
        // then start from the picked date.
        c!![year, month] = dayOfMonth
        showJoinTime(DateFormat.format("yyy-MM-dd", c).toString())
        if (dataBean != null) {
            mPresenter!!.checkPrice(
                activityType,
                dataBean!!.account,
                joinTime,
                welfareId,
                openServerTime
            )
        }
    }

    //参与时间
    var joinTime: String? = null

    private fun showJoinTime(joinTime: String?) {
        mBinding.tvJoinTime.text = joinTime
        this.joinTime = joinTime
    }


    /**
     * 展示小号列表Popup
     */
    fun showPopup(data: List<GetAccountResult.DataListBean>) {

        //第一个小号标记为最近登录
        data[0].setRecentLogin(true)

        popupView = LayoutInflater.from(this).inflate(R.layout.pop_charge_account, null)
        val rcvAccountPopup = popupView!!.findViewById<RecyclerView>(R.id.rcv_account_popup)
        val popupAdapter = AccountAdapter(this, R.layout.rcv_account_item, data)
        rcvAccountPopup.adapter = popupAdapter
        rcvAccountPopup.layoutManager = LinearLayoutManager(this)
        popupAdapter.setOnItemClickListener { adapter, view2, position ->
            onAccountItemSelected(
                popupAdapter,
                adapter,
                view2,
                position
            )
        }
        WindowAlphaUtil.setBackgroundAlpha(this@CommitWelfareActivity, 0.5f)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The dim set above is undone in
        // onPopupDismiss.
        mPopupWindow = PopupWindow(popupView, -1, -2, true)
        mPopupWindow!!.animationStyle = R.style.Animation
        mPopupWindow!!.isTouchable = true
        mPopupWindow!!.isOutsideTouchable = false
        mPopupWindow!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
        mPopupWindow!!.showAtLocation(mBinding.tvCommit, Gravity.BOTTOM, 0, 0)
        mPopupWindow!!.setOnDismissListener { onPopupDismiss() }
    }

    /**
     * 申请弹窗
     * 1 谨慎申请
     * 2 重复申请
     */
    fun showTipPopup(status: Int) {
        // The view and window are built once and reused. Click listeners are reassigned on every
        // call, so each status gets its own actions.
        if (tipView == null) {
            tipView = LayoutInflater.from(this@CommitWelfareActivity).inflate(R.layout.pop_commit_rebate_tip, null)
        }
        val tvTitle = tipView!!.findViewById<TextView>(R.id.tv_title)
        val tvContent = tipView!!.findViewById<TextView>(R.id.tv_content)
        val tvCancel = tipView!!.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = tipView!!.findViewById<TextView>(R.id.tv_confirm)
        tvCancel.setOnClickListener { v -> onTipCancelClick(v) }
        when (status) {
            1 -> {
                tvTitle.text = "继续申请吗？"
                tvTitle.visibility = View.VISIBLE
                tvCancel.visibility = View.VISIBLE
                tvConfirm.text = "继续申请"
                tvContent.text = "现在申请，今天后续的充值将不被计入，建议明天申请，是否继续？"
                tvConfirm.setOnClickListener { v -> onTipContinueClick(v) }
            }

            2 -> {
                // checkApplyInfo shows status 2 only when isHaveApplied is true. When applyMsg is
                // present, only a confirm button is offered; otherwise the button opens the
                // existing record.
                if (infoResult!!.data.isHaveApplied) {
                    tvTitle.text = ""
                    tvTitle.visibility = View.GONE
                    if (!StringUtil.isEmpty(infoResult!!.data.applyMsg)) {
                        tvContent.text = infoResult!!.data.applyMsg
                        tvCancel.visibility = View.GONE
                        tvConfirm.text = "确定"

                        tvConfirm.setOnClickListener { v -> onTipConfirmClick(v) }
                    } else {
                        tvContent.text = "您已申请过此活动，可选择查看记录"
                        tvCancel.visibility = View.VISIBLE
                        tvConfirm.text = "查看记录"
                        tvConfirm.setOnClickListener { v -> onTipViewRecordClick(v) }
                    }
                }
            }
        }
        // Dims the window behind the popup. onTipDismiss restores alpha 1.0.
        WindowAlphaUtil.setBackgroundAlpha(this@CommitWelfareActivity, 0.5f)
        if (tipPop != null) {
            tipPop!!.showAtLocation(mBinding.tvCommit, Gravity.CENTER, 0, 0)
        } else {
            // Width is 80% of the screen, for example 1080 px gives 864. -2 is WRAP_CONTENT.
            tipPop = PopupWindow(tipView, (ScreenUtil.getScreenWidth(this) * 0.8).toInt(), -2, true)
            tipPop!!.animationStyle = R.style.Animation
            tipPop!!.isTouchable = true
            tipPop!!.isOutsideTouchable = false
            tipPop!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
            tipPop!!.showAtLocation(mBinding.tvCommit, Gravity.CENTER, 0, 0)
        }
        tipPop!!.setOnDismissListener { onTipDismiss() }
    }


    /**
     * imageList always carries an empty-string entry for the add tile while it holds fewer than 6
     * items, and an "uploading" entry for each file in flight. Every size check below counts these
     * entries too.
     */
    private fun initImageList() {
        imageList.add("")
        imgAdapter = WelfareImgAdapter(imageList)
        imgAdapter?.setOnImageActionListener(object : WelfareImgAdapter.OnImageActionListener {
            override fun onImageClick(position: Int) {
                // The add tile is filtered out; position indexes imageList, and the tile sits at
                // the end.
                var list = ArrayList<String>()
                imageList.forEach {
                    if(it != "") list.add(it)
                }
                val bundle = Bundle()
                bundle.putInt("selet", 2)
                bundle.putInt("code", position)
                bundle.putStringArrayList("imageuri", list)

                val intent = Intent(this@CommitWelfareActivity, ViewBigImageActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            override fun onAddClick() {
                PictureSelector.create(this@CommitWelfareActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(PictureImageEngine.create())
                    .maxSelectNum(6 - (imageList.size - 1))
                    .isCamera(true)
                    .isCompress(true)
                    .compressQuality(60)
                    .scaleEnabled(true)
                    .isPreviewEggs(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .withAspectRatio(1, 1)
                    .forResult(188)
            }

            override fun onDeleteClick(position: Int) {
                imageList.removeAt(position)
                // Deleting from a full list of 6, which has no add tile, brings the tile back. A
                // list that still has its tile is left unchanged.
                if (imageList.size < 6 && imageList.indexOf("") < 0) {
                    imageList.add("")
                }
                imgAdapter?.notifyDataSetChanged()
            }
        })
        mBinding.rvImage.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvImage.adapter = imgAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 is the request code passed to forResult in onAddClick. The compressed path is
        // preferred when the picker produced one.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val localMedias = PictureSelector.obtainMultipleResult(data)
            if (localMedias != null) {
                val files = ArrayList<String>()
                for (i in localMedias.indices) {
                    if (localMedias[i].isCompressed) {
                        files.add(localMedias[i].compressPath)
                    } else {
                        files.add(localMedias[i].realPath)
                    }
                    // Adds one placeholder per selected file so the grid shows progress until
                    // uploadImg clears them all.
                    imageList.add("uploading")
                }
                refreshImageList()
                mPresenter!!.uploadImg(files)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 移除上传中(uploading)的占位项
     */
    private fun removeUploading() {
        val iterator = imageList.iterator()
        while (iterator.hasNext()) {
            val data = iterator.next()
            if (data == "uploading") {
                iterator.remove()
            }
        }
    }

    /**
     * Moves the add tile to the end after new entries are appended, by dropping the first empty
     * entry and re-adding one only while under 6 entries. For example, ["a", ""] plus two uploads
     * gives ["a", "", "uploading", "uploading"], which becomes ["a", "uploading", "uploading",
     * ""].
     */
    private fun refreshImageList() {
        val size = imageList.size
        for (i in 0 until size) {
            if (imageList[i].isEmpty()) {
                imageList.removeAt(i)
                break
            }
        }
        if (imageList.indexOf("") < 0 && imageList.size < 6) {
            imageList.add("")
        }
        imgAdapter?.notifyDataSetChanged()
    }

    //获取一个String类型中 指定字符 之后的字符串 e.g : 小美女(9876) ===> 9876
    private fun extractAfterMarker(input: String, marker: String): String {
        // 如果没有找到指定字符，返回原字符串
        if (!TextUtils.isEmpty(input) && input.contains(marker)
            && input.indexOf(marker) != -1)
            // Takes the text after the first marker and drops the last character, assuming one
            // closing char. For example, "abc(12)" gives "12".
            return input.substring(input.indexOf(marker) + 1, input.length - 1)
        else
            return input
    }

    companion object {
        /**
         * Passes only welfareId, so account, role and server start empty and the first account is
         * preselected.
         */
        fun start(activity: Activity, welfareId: Int) {
            val intent = Intent(activity, CommitWelfareActivity::class.java)
            intent.putExtra("welfareId", welfareId)
            activity.startActivity(intent)
        }
    }
}
