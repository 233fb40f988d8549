/*
 * Shows and edits the current user's profile: avatar, nickname, phone binding, identity
 * verification, password, birthday, sex, avatar frame, chat bubble, two switches and logout.
 * Clicks arrive through the binding's item callback as an integer type. handleItemClick sends each
 * one to a dialog, a picker, another activity or a UserInfoViewModel request. Every request
 * answers through a LiveData observed in initViewProperty, whose handler either toasts the failure
 * message or refreshes state, usually by asking for user data again. The displayed user lives only
 * in binding.data, fed from UserManager's LiveData, and the pickers, nickname dialog and tracking
 * calls read it there.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import app.common.EventTracker
import app.common.ListUtils
import app.common.PictureImageEngine
import app.common.ToastUtils
import app.util.DeviceUtils
import app.util.AppUtil
import app.util.ObjectUtils
import app.util.TimeUtils
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.userinfo.CheckType
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean
import com.dalsalor.yiyuan.databinding.ActivityUserinfoBinding
import com.dalsalor.yiyuan.dialog.BottomHeadDialog
import com.dalsalor.yiyuan.dialog.BubbleSettingDialog
import com.dalsalor.yiyuan.dialog.FrameSettingDialog
import com.dalsalor.yiyuan.dialog.LoginOutDialog
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.SetNickNameDialog
import com.dalsalor.yiyuan.main.game.activity.ViewBigImageActivity
import com.dalsalor.yiyuan.main.home.viewmodel.UserInfoViewModel
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.TaskUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

class UserInfoActivity : BaseBindingActivity<ActivityUserinfoBinding>() {

    /**
     * Both pickers are rebuilt on every show and stored here, because the confirm and cancel
     * buttons in their custom layouts reach the current instance only through these fields.
     */
    private var timePicker: TimePickerView? = null
    private var sexPicker: OptionsPickerView<String>? = null
    /**
     * Built on the first successful list result and then reused, so later results refresh the same
     * dialog instead of stacking new ones.
     */
    private var frameDialog: FrameSettingDialog? = null
    private var bubbleDialog: BubbleSettingDialog? = null
    /**
     * Scoped to this activity by the viewModels delegate, so it and its LiveData survive
     * configuration changes.
     */
    private val viewModel by viewModels<UserInfoViewModel>()

    companion object {
        @JvmStatic
        fun jump(activity: Activity) {
            // Without a network the activity is not started at all and only a toast is shown.
            if (!AppUtil.isNetworkAvailable(activity))
                ToastUtils.showToast(activity, activity.getString(R.string.string_please_check_network_status))
            else
                activity.startActivity(Intent(activity, UserInfoActivity::class.java))
        }
    }

    override fun initViewProperty() {
        setForbidStartActivityAnimation(true)
        initClick()
        // The switches keep no local state; each change is sent straight to the view model, whose
        // status results come back through the observers below.
        binding.switchPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->
            onPrivacySwitchChanged(buttonView, isChecked)
        }

        binding.switchSecond.setOnCheckedChangeListener { buttonView, isChecked ->
            onSecondSwitchChanged(buttonView, isChecked)
        }

        // This is the only writer of binding.data, through checkLogin; the view model's own
        // member-info result is saved through AppUtil instead, not bound here.
        UserManager.getInstance().getUserLiveData().observe(this) {
            onUserDataObserved(it)
        }

        viewModel.syncUserData()
        binding.isShowPrice = DeviceUtils.isShowPrice()

        // Each result LiveData below maps to one small forwarding handler, so the real work sits
        // in the methods those handlers call.
        viewModel.getOpenOnlineTime().observe(this) {
            onPrivacyStatusObserved(it)
        }

        viewModel.getPlayGamesShow().observe(this) {
            onSecondStatusObserved(it)
        }

        viewModel.getUserFrames().observe(this) {
            onFrameListObserved(it)
        }

        viewModel.getSetFrameResult().observe(this) {
            onFrameUpdateObserved(it)
        }

        viewModel.getUserBubbles().observe(this) {
            onBubbleListObserved(it)
        }

        viewModel.getSetBubbleFrameResult().observe(this) {
            onBubbleUpdateObserved(it)
        }

        viewModel.getLoginOutResult().observe(this) {
            onLogoutObserved(it)
        }

        viewModel.getUpdateUserResult().observe(this) {
            onUserInfoUpdatedObserved(it)
        }

        viewModel.getUploadedImages().observe(this) {
            onUploadObserved(it)
        }

        viewModel.getMemberInfo().observe(this) {
            onUserLoadedObserved(it)
        }
    }

    /**
     * buttonView is not read; only the new checked state is sent.
     */
    private fun onPrivacySwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {

        viewModel.updateOpenOnlineTime(isChecked)

    }

    private fun onSecondSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {

        viewModel.updatePlayGamesShow(isChecked)

    }

    private fun onLogoutObserved(setResult: BaseDataModel<Any>) {
        handleLogout(setResult)
    }

    private fun onUserInfoUpdatedObserved(setResult: BaseDataModel<Any>) {
        onUserInfoUpdated(setResult)
    }

    private fun onUploadObserved(uploadResult: BaseDataListModel<String>) {
        onUploadResult(uploadResult)
    }

    private fun onUserLoadedObserved(userResult: BaseDataModel<UserData>) {
        onUserLoaded(userResult)
    }

    private fun onUserDataObserved(data: UserData?) {
        checkLogin(data)
    }

    /**
     * On success the value is bound even when it is null, because of the nullable cast; on failure
     * the server message is toasted.
     */
    private fun onPrivacyStatusObserved(status: BaseDataModel<Boolean>) {
        if (status.isSuccess)
            binding.isPrivateSetting = status.data as Boolean?
        else
            showToast(status.getMessage())
    }

    /**
     * A null value on success changes nothing. Any non-null successful status fires the tracking
     * event, whether it came from a user toggle or from loading.
     */
    private fun onSecondStatusObserved(status: BaseDataModel<Boolean>) {
        if (status.isSuccess) {
            status.data?.let {
                val enabled = it as Boolean
                binding.isSecondSetting = enabled
                EventTracker.trackPlayingGameSwitchClick(enabled)
            }
        } else
            showToast(status.getMessage())
    }

    private fun onFrameListObserved(userFrameBeanList: BaseDataListModel<UserFrameBean?>) {
        showFrameDialog(userFrameBeanList)
    }

    private fun onFrameUpdateObserved(result: BaseDataModel<Any>) {
        onFrameSetResult(result)
    }

    private fun onBubbleListObserved(userBubbleBeans: BaseDataListModel<UserBubbleBean?>) {
        setBubbleFrameList(userBubbleBeans)
    }

    private fun onBubbleUpdateObserved(setResult: BaseDataModel<Any>) {
        onBubbleSetResult(setResult)
    }

    /**
     * A new picker replaces the old one on each call. Index 0 is "男" and index 1 is "女", and index
     * 1 is preselected only when the stored sex is 2. For example, sex 0 or 1 opens on "男".
     */
    private fun showSexPicker() {
        val list = listOf("男", "女")
        sexPicker = OptionsPickerBuilder(this) { option1, option2, option3, v ->
            onSexSelected(list, option1, option2, option3, v)
        }
            .setLayoutRes(R.layout.pickerview_custom_options, ::bindSexPickerView)
            .setContentTextSize(15)
            .setLineSpacingMultiplier(3f)
            .setTextXOffset(0, 0, 0)
            .setDividerColor(-0x1F1F20)
            .setOutSideCancelable(false)
            .build()

        sexPicker?.apply {
            setPicker(list)
            binding.data?.apply {
                if (sex == 2) setSelectOptions(1)
            }
            show()
        }
    }

    private fun onSexSelected(
        list: List<String>,
        option1: Int,
        option2: Int,
        option3: Int,
        v: View?
    ) {
        // Only the first column is used: an index of 1 gives "女", which setSex turns back into 2.
        setSex(list[option1])
    }

    private fun onHeadDialogResult(type: Int) {
        lookHead(type)
    }

    /**
     * On success the same string is posted as message and tag. This activity's own change_userinfo
     * subscriber receives it and resyncs user data, so the screen refreshes after every successful
     * edit.
     */
    private fun onUserInfoUpdated(setResult: BaseDataModel<Any>) {
        if (setResult.isSuccess)
            EventBus.getDefault().post("change_userinfo", "change_userinfo")
        else
            showToast(setResult.message)
    }

    private fun onUploadResult(uploadResult: BaseDataListModel<String>) {
        // Code 0 is taken as success here, rather than isSuccess. Only the first returned entry is
        // sent to updateIcon, and only when safeGet finds it.
        if (uploadResult.code == 0) {
            if (ListUtils.safeGet(uploadResult.dataList, 0).isFound()) {
                viewModel.updateIcon(uploadResult.dataList[0])
            }
        } else {
            showToast(uploadResult.message)
        }
    }

    private fun onUserLoaded(it: BaseDataModel<UserData>) {

        // A successful result with null data is ignored without a toast.
        if (it.isSuccess) {
            it.data?.apply {
                AppUtil.saveUserData(this)
            }
        } else {
            showToast(it.message)
        }

    }

    private fun showBirthdayPicker() {
        val selectedDate = Calendar.getInstance()

        // 设置默认选中日期
        val timeBir = binding.data?.birthday ?: ""
        // Calendar months are zero based, so set(2000, 0, 1) means 1 January 2000. The same
        // default is used when the stored birthday is empty or cannot be parsed with DATE_PATTERN.
        if (TextUtils.isEmpty(timeBir)) {
            selectedDate.set(2000, 0, 1) // 公元2000年1月1日
        } else {
            TimeUtils.stringToDate(timeBir, TimeUtils.DATE_PATTERN)?.let {
                selectedDate.time = it
                selectedDate.set(
                    selectedDate.get(Calendar.YEAR),
                    selectedDate.get(Calendar.MONTH),
                    selectedDate.get(Calendar.DAY_OF_MONTH)
                )
            } ?: run {
                selectedDate.set(2000, 0, 1) // 公元2000年1月1日
            }
        }

        // 设置开始日期
        val startDate = Calendar.getInstance().apply {
            set(1900, 0, 1)
        }

        // 设置结束日期
        val endDate = Calendar.getInstance().apply {
            set(
                get(Calendar.YEAR),
                get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH)
            )
        }

        // The picker allows 1 January 1900 up to today and opens on the date worked out above.
        timePicker = TimePickerBuilder(this) { date, v ->
            onBirthdaySelected(date, v)
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time, ::bindTimePickerView)
            .setContentTextSize(15)
            .setType(booleanArrayOf(true, true, true, false, false, false)) //选中显示的日历单位
            .setLabel(
                getString(R.string.year),
                getString(R.string.month),
                getString(R.string.day),
                getString(R.string.hour),
                getString(R.string.minute),
                getString(R.string.second)
            )
            .setLineSpacingMultiplier(2.0f)
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .isCenterLabel(false)
            .setDividerColor(-0x1F1F20)
            .setGravity(Gravity.CENTER)
            .setOutSideCancelable(false)
            .build()


        timePicker?.apply {
            show()
        }

    }

    private fun onBirthdaySelected(date: Date, v: View?) {
        // The picker returns milliseconds and the view model gets seconds: 946684800000 ms becomes
        // 946684800.
        setBirthday(date.time / 1000)
    }

    /**
     * The custom layout must contain tv_complete and tv_cancel, or findViewById returns null and
     * setting the listener fails.
     */
    private fun bindTimePickerView(v: View) {
        val btnEnsure = v.findViewById<TextView>(R.id.tv_complete)
        val btnCancel = v.findViewById<TextView>(R.id.tv_cancel)
        btnEnsure.setOnClickListener { view ->
            onTimePickerConfirm(view)
        }
        btnCancel.setOnClickListener { view ->
            onTimePickerCancel(view)
        }
    }

    private fun onTimePickerConfirm(view: View?) {
        timePicker?.let {
            // returnData must run before dismiss: it calls the builder's listener with the
            // selected date, which is what saves the birthday.
            it.returnData()
            it.dismiss()
        }
    }

    private fun onTimePickerCancel(view: View?) {
        timePicker?.dismiss()
    }


    /**
     * Same wiring as the time picker: confirm calls returnData, which triggers onSexSelected, then
     * closes the picker; cancel only closes it.
     */
    private fun bindSexPickerView(v: View) {
        val btnEnsure = v.findViewById<TextView>(R.id.tv_complete)
        val btnCancel = v.findViewById<TextView>(R.id.tv_cancel)
        btnEnsure.setOnClickListener { view ->
            onSexPickerConfirm(view)
        }
        btnCancel.setOnClickListener { view ->
            onSexPickerCancel(view)
        }
    }

    private fun onSexPickerConfirm(view: View?) {
        sexPicker?.let {
            it.returnData()
            it.dismiss()
        }
    }

    private fun onSexPickerCancel(view: View?) {
        sexPicker?.dismiss()
    }

    /**
     * Run from the delayed task in handleLogout so the logout toast is shown before the screen
     * closes.
     */
    private fun finishDelayed() {
        finish()
    }

    /**
     * The posted message is ignored; receiving the tag is enough to resync user data on the main
     * thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_userinfo")
    private fun change_userinfo(msg: String) {
        viewModel.syncUserData()
    }

    /**
     * Closes this screen whenever a login_out event is received on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private fun loginOut(msg: String) {
        finish()
    }

    private fun initClick() { // 绑定点击事件
        binding.setOnItemClicked { type ->
            handleItemClick(type)
        }
    }

    private fun handleItemClick(type: Int) { // 处理点击事件
        when (type) {
            // The head dialog reports 0, 1 or 2, which lookHead handles as view avatar, camera or
            // gallery.
            1 -> {
                BottomHeadDialog(this) {
                    onHeadDialogResult(it)
                }.apply { show() }
            }

            2 -> {
                // An empty string is passed when no user is bound yet. The entered name goes to
                // setNickName.
                val currentNick = binding.data?.nickname ?: ""
                SetNickNameDialog.show(this, currentNick, ::setNickName)
            }

            3 -> {
                //手机号
                if (AppUtil.isBindPhone())
                    // With a bound phone the user must first confirm it under CheckType.phone;
                    // otherwise the bind flow opens with "2" and null.
                    AuthCurrentPhoneActivity.jump(this,
                        CheckType.phone
                    )
                else
                    BindPhoneActivity.jump(this, "2", null)
            }

            4 -> {
                //实名信息
                if (AppUtil.checkLoginStatus(this)) {
                    //是否已实名信息
                    val isSchool = AppUtil.isRealNameVerified()
                    EventTracker.trackIdentityPageView(if (isSchool) 1 else 2)
                    VerifyIDActivity.jump(this, if (isSchool) 2 else 1)
                }
            }

            5 -> {
                //重置密码
                if (AppUtil.isBindPhone())
                    // A bound phone must be confirmed under CheckType.pwd first; otherwise
                    // SetNewPWDActivity opens directly with true and an empty string.
                    AuthCurrentPhoneActivity.jump(this,
                        CheckType.pwd)
                else
                    SetNewPWDActivity.jump(this, true, "")
            }

            6 -> {
                // 退出登录
                EventTracker.trackSimple(
                    "personal_account_logout_button_click_count",
                    "个人中心-账号信息-退出登录-点击数"
                )
                // Only ok starts logout; no leaves the dialog's default behaviour and does nothing
                // here. The result arrives in handleLogout.
                LoginOutDialog(this,
                    object : OKDialog.Callback {
                        override fun ok() { // 点击确定退出按钮
                            EventTracker.trackSimple(
                                "personal_account_logout_confirm_button_click_count",
                                "个人中心-账号信息-退出登录-确认退出-点击数"
                            )
                            viewModel.logout()
                        }

                        override fun no() {

                        }

                    }).apply { show() }
            }

            7 -> {
                // 展示生日选择器
                val userData = binding.data
                // Tracks 1 only when user data exists and a birthday is already set; otherwise 0.
                EventTracker.trackBirthdayClick(if (userData != null && userData.isSetBirthDay) 1 else 0)
                showBirthdayPicker()
            }

            8 -> {
                // 展示性别选择器
                val userData = binding.data
                // Tracks 1 when a non-zero sex is already stored, 0 when it is unset or no user is
                // bound.
                EventTracker.trackSexClick(if (userData != null && userData.sex != 0) 1 else 0)
                showSexPicker()
            }

            9 -> {
                toggleFrameImage()
            }

            10 -> {
                // Tracking runs only when user data is bound, but the bubble list is fetched
                // either way.
                binding.data?.let { userData ->
                    EventTracker.trackChatBubbleDressClick(!userData.bubbleIsEmpty())
                }
                refreshUserInfo()
            }
        }
    }

    fun setNickName(name: String) { // 设置昵称
        viewModel.updateNickname(name)
    }

    /**
     * Any value other than "男" or "女", including null, is sent as 0.
     */
    fun setSex(sexName: String?) {
        // 设置性别
        val sex =
            if (sexName == "男") 1
            else if (sexName == "女") 2
            else 0
        viewModel.updateSex(sex)
    }

    fun setBirthday(time: Long) { // 设置日期
        viewModel.updateBirthday(time)
    }

    private fun toggleFrameImage() { // 获取头像框列表
        // Tracks 1 when a frame image is shown and 2 otherwise. The fetched list then reaches
        // showFrameDialog.
        binding.data?.let { userData ->
            EventTracker.trackFrameDressClick(if (userData.showFrameImg()) 1 else 2)
        }
        viewModel.fetchUserFrames()
    }

    private fun refreshUserInfo() { // 获取聊天气泡列表
        viewModel.fetchUserBubbleFrames()
    }

    private fun showFrameDialog(it: BaseDataListModel<UserFrameBean?>) {
        if (it.isSuccess) {
            // The dialog is built once. Later list results, including the refetch after a change,
            // refresh the existing dialog and show it again instead of building a new one.
            if (!ObjectUtils.isNotNull(frameDialog)) {
                // The list is cast unchecked to ArrayList<UserFrameBean>, and its nullable element
                // type is dropped.
                frameDialog = FrameSettingDialog(this,
                    it.dataList as ArrayList<UserFrameBean>,
                    object : FrameSettingDialog.FrameSelectListener {
                        override fun onFrameSelected(bean: UserFrameBean) {
                            // A frame with status 0 is sent as setFrame(id, 1) and tracked as
                            // dressing; any other status is sent as setFrame(id, 2) and tracked as
                            // taking off. The result arrives in onFrameSetResult.
                            if (bean.status == 0) {
                                EventTracker.trackFrameDressItemClick(
                                    bean.frameId,
                                    bean.frameName
                                )
                                viewModel.setFrame(bean.frameId, 1)
                            } else {
                                EventTracker.trackFrameTakeOffClick(bean.frameId, bean.frameName)
                                viewModel.setFrame(bean.frameId, 2)
                            }
                        }

                    })

                frameDialog?.apply { show() }
            } else {
                frameDialog?.updateList(it.dataList as ArrayList<UserFrameBean>)
                frameDialog?.show()
            }

        } else
            showToast(it.message)
    }

    private fun setBubbleFrameList(it: BaseDataListModel<UserBubbleBean?>) {
        if (it.isSuccess) {
            // The click lambda destructures the bean by position: the third component is frameId,
            // the fourth frameName and the seventh status, so reordering the bean's constructor
            // properties would change what these names hold.
            if (!ObjectUtils.isNotNull(bubbleDialog)) {
                // The dialog is built once. Later list results call refreshData and show on the
                // same instance, which is how the list updates after a bubble is set.
                bubbleDialog = BubbleSettingDialog(this, it.dataList as ArrayList<UserBubbleBean>) { (_, _, frameId,
                                                                        frameName, _, _,
                                                                        status) ->
                    if (status == 0) {
                        // Same rule as frames: status 0 sends 1 and any other status sends 2. Here
                        // the request is made before the tracking call.
                        viewModel.setBubbleFrame(frameId, 1)
                        EventTracker.trackMyChatBubbleDressClick(frameId, frameName)
                    } else {
                        viewModel.setBubbleFrame(frameId, 2)
                        EventTracker.trackChatBubbleTakeOffClick(frameId, frameName)
                    }
                }

                bubbleDialog?.apply { show() }
            } else bubbleDialog?.apply {
                refreshData(it.dataList as ArrayList<UserBubbleBean>)
                show()
            }
        } else showToast(it.message)
    }

    /**
     * Refetching the frames sends a new list into showFrameDialog, which updates and reshows the
     * existing dialog. The user data sync refreshes the bound frame.
     */
    private fun onFrameSetResult(it: BaseDataModel<Any>) { // 头像框更新结果
        if (it.isSuccess) {
            viewModel.fetchUserFrames()
            viewModel.syncUserData()
        } else showToast(it.message)
    }

    /**
     * Refetching the bubbles reaches setBubbleFrameList, which calls refreshData on the existing
     * dialog; the sync updates the bound user.
     */
    private fun onBubbleSetResult(it: BaseDataModel<Any>) { // 气泡更新结果
        if (it.isSuccess) {
            viewModel.fetchUserBubbleFrames()
            viewModel.syncUserData()
        } else showToast(it.message)
    }

    private fun handleLogout(it: BaseDataModel<Any>) { // 退出登录
        // Local logout and the toast happen at once. finish waits 500 ms so the toast is visible
        // before the screen closes.
        if (it.isSuccess) {
            //退出登录
            AppUtil.logout(this)
            ToastUtils.showToast(this, "登出成功")
            TaskUtils.postDelayed2({
                finishDelayed()
            }, 500)
        } else {
            showToast(it.message)
        }
    }

    /**
     * Left empty: all loading starts from initViewProperty.
     */
    override fun initData() {
    }

    override fun createBinding(): ActivityUserinfoBinding {
        return ActivityUserinfoBinding.inflate(layoutInflater)
    }

    fun lookHead(type: Int) { // 头像选择处理
        // The viewer gets the current avatar as a one-item list. If no user data is stored,
        // nothing opens.
        if (type == 0) {
            if (null == AppUtil.getUserData()) return
            val uriList = ArrayList<String>()
            uriList.add(AppUtil.getUserData().headImg)
            val bundle = Bundle()
            // These extra keys are read by name on the receiving side, so they must match exactly
            // there.
            bundle.putInt("selet", 1)
            bundle.putInt("code", 0)
            bundle.putStringArrayList("imageuri", uriList)
            val intent = Intent(this, ViewBigImageActivity::class.java)
            intent.putExtras(bundle)
            this.startActivity(intent)
            return
        }

        // Camera results come back with request code 909 and gallery results with 188. Both crop
        // to a 1:1 square and compress. Types other than 0, 1 and 2 do nothing.
        if (type == 1) {
            //相机
            PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.getInstance())
                .isCompress(true)
                .isEnableCrop(true)
                .scaleEnabled(true)
                .circleDimmedLayer(true)
                .isPreviewEggs(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .freeStyleCropEnabled(false)
                .withAspectRatio(1, 1)
                .forResult(909)
        } else if (type == 2) {
            //相册
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.getInstance())
                .maxSelectNum(1)
                .isCamera(false)
                .isEnableCrop(true)
                .isCompress(true)
                .scaleEnabled(true)
                .circleDimmedLayer(true)
                .isPreviewEggs(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .freeStyleCropEnabled(false)
                .withAspectRatio(1, 1)
                .forResult(188)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive while the activity is finishing are dropped, so no upload starts for
        // a closing screen.
        if (isFinishing) {
            return
        }

        // Only OK results for the two picture request codes above are handled, and only the first
        // selected item is used.
        if (resultCode == Activity.RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            // 结果集对象
            val selectList = PictureSelector.obtainMultipleResult(data)
            // 优先使用裁剪后的路径
            val media = selectList[0] as LocalMedia
            val path = media.realPath
            val cutPath = media.cutPath
            // The cropped path is preferred; realPath is the fallback. The upload result returns
            // through onUploadResult, then updateIcon, then onUserInfoUpdated.
            if (!TextUtils.isEmpty(cutPath)) {
                viewModel.uploadImage(cutPath)
            } else if (path != null && !TextUtils.isEmpty(path)) {
                viewModel.uploadImage(path)
            } else {
                ToastUtils.showToast(this, "图片获取异常")
            }
        }
    }



    /**
     * Null is bound as is; every reader of binding.data in this class checks for null.
     */
    fun checkLogin(loginData: UserData?) { // 检查登录状态
        binding.data = loginData
    }
}
