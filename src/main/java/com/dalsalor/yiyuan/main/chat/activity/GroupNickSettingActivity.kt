/*
 * Lets the user change their nickname in a group team chat, either by typing it or by picking one
 * of their game accounts, whose role and server name then fills the field. The launching intent
 * supplies the team id, the current nickname and two IM values. initData reads these, starts the
 * account load through the view model and wires the listeners. Loaded accounts land in a shared
 * list that both the account-click handler and the show-accounts button read. Confirming sends the
 * trimmed text to GroupSessionManager, and the screen closes only on success.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean
import com.dalsalor.yiyuan.databinding.ActGroupNickSettingBinding
import com.dalsalor.yiyuan.main.chat.adapter.AccountRoleAdapter
import com.dalsalor.yiyuan.main.chat.viewmodel.NickSettingViewModel
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.netease.nimlib.sdk.RequestCallback
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.common.ToastHelper
import app.util.Logger
import app.kefu.UserRequests.StringCallback

class GroupNickSettingActivity : BaseActivity() {
    private val mBinding by lazy { ActGroupNickSettingBinding.inflate(layoutInflater) }
    private lateinit var mAccountRoleAdapter: AccountRoleAdapter

    private var tid: String? = null
    /**
     * accountsObserver replaces this list as a whole. The adapter is built with the initial empty
     * instance, so loaded accounts reach it only through setList in the show-accounts click.
     */
    private var accounts = ArrayList<GameAccountsBean>()
    private val viewModel by viewModels<NickSettingViewModel>()
    /**
     * imId and imName are only passed to EventTracker calls, and they default to empty when the
     * extras are absent.
     */
    var imId: String = ""
    var imName: String = ""

    companion object{
        const val TID = "tid"
        const val NICK_NAME = "nick_name"
        const val IM_ID = "im_id"
        const val IM_NAME = "im_name"

        fun start(activity: Activity, tid: String, nickName: String, imID: String, imName: String) {
            val intent = Intent(activity, GroupNickSettingActivity::class.java).apply {
                putExtra(TID, tid)
                putExtra(NICK_NAME, nickName)
                putExtra(IM_ID, imID)
                putExtra(IM_NAME, imName)
            }
            activity.startActivity(intent)
        }

    }

    override fun initViewProperty() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)

    }

    override fun initData() {

        mAccountRoleAdapter = AccountRoleAdapter(accounts)
        mBinding.rvAccounts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rvAccounts.adapter = mAccountRoleAdapter
        initEmptyView()

        viewModel.getAccountsData().observe(this, accountsObserver)
        //loading切换
        viewModel.getLoadingData().observe(this, loadingObserver)

        tid = intent.getStringExtra(TID)
        imId = intent.getStringExtra(IM_ID) ?: ""
        imName = intent.getStringExtra(IM_NAME) ?: ""
        // Without a tid extra, no accounts are loaded and the confirm button does nothing.
        tid?.let {
            viewModel.loadGameAccounts(it, errorCallback)
        }

        //设置初始值
        intent.getStringExtra(NICK_NAME)?.let {
            mBinding.etNickName.setText(it)
        }

        // The watcher is not attached yet, so the prefilled nickname does not trigger
        // afterTextChanged; the clear button's initial state is worked out here instead.
        setClearButtonVisible(TextUtils.isEmpty(mBinding.etNickName.text).not())

        // Listeners are wired only after the prefill, so setting the initial text fires no watcher
        // or tracking logic.
        setupListeners()
    }

    private fun initEmptyView() {
        val emptyView = EmptyView(this)
        (BTApp.getInstances().getString(R.string.string_empty_game_account_tip)).let { msg ->
            emptyView.setMessage(msg)
        }
        mAccountRoleAdapter.setEmptyView(emptyView)
    }

    private fun setClearButtonVisible(isShow: Boolean) {
        mBinding.ivClear.visibility = if (isShow) View.VISIBLE else View.GONE
    }
    private fun setConfirmEnabled(isEnable: Boolean) {
        mBinding.btnConfirm.isEnabled = isEnable
    }
    private fun setupListeners() {
        // Keeps a single selection: the clicked position is marked selected and every other
        // account is cleared. Its name is copied into the field, and that setText runs the text
        // watcher, which updates the length hint and both buttons.
        mAccountRoleAdapter.setOnItemClickListener { _, _, position ->
            accounts.forEachIndexed { index, accountsBean ->
                if (index == position) {
                    accountsBean.isSelect = true
                    fillNickFromAccount(accountsBean)
                } else {
                    accountsBean.isSelect = false
                }
            }

            EventTracker.trackGameCharacterSelectClick(imId, imName)
            // Redraws every row, because any row's selection state may have changed.
            mAccountRoleAdapter.notifyDataSetChanged()
        }

        mBinding.etNickName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                //根据去除首尾空格后的昵称更新长度提示、确定按钮和清除按钮
                editable?.let {
                    // The text is trimmed first. For example, "  ab  " counts as length 2 and
                    // enables confirm, while input of only spaces becomes empty, which disables
                    // confirm and hides the clear button. The max-length flag turns on at 10
                    // characters or more.
                    val nickName = it.trim().toString()
                    mBinding.setIsMaxLength(nickName.length >= 10)
                    setConfirmEnabled(TextUtils.isEmpty(nickName).not())
                    setClearButtonVisible(TextUtils.isEmpty(nickName).not())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        //展示游戏账号
        mBinding.tvShowAccounts.setOnClickListener {
            mBinding.setShowAccounts(true)
            // The list is pushed only when it is non-empty; otherwise the adapter keeps its
            // initial list and shows the empty view set up in initEmptyView.
            accounts.takeIf { it.size > 0 }?.let {
                mAccountRoleAdapter.setList(it)
            }
            // True exactly when at least one account has been loaded.
            val valueBoolean = accounts.takeIf { it.size > 0 } != null
            EventTracker.trackGameCharacterNameClick(imId, imName, valueBoolean)
        }
        //清空编辑框
        mBinding.ivClear.setOnClickListener {
            mBinding.etNickName.setText("")
        }
        //确定
        mBinding.btnConfirm.setOnClickListener {
            tid?.let {
                // Sends the trimmed text. On success a toast is shown and the activity finishes.
                // Failure codes and exceptions are only logged, so the screen stays open.
                GroupSessionManager.getInstance().updateTeamNick(it, mBinding.etNickName.text.toString().trim(), object :
                    RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        ToastHelper.showToast(this@GroupNickSettingActivity, getString(R.string.modify_nick_name_success))
                        finish()
                    }

                    override fun onFailed(code: Int) {
                        Logger.log(TAG, " code:$code")
                    }

                    override fun onException(exception: Throwable?) {
                        exception?.let {  Logger.log(TAG, " exception:" + it.message) }
                    }
                })
                // Fires as soon as the request is sent, whatever its outcome.
                EventTracker.trackNicknameCompleteClick(imId, imName)
            }
        }
    }

    private fun fillNickFromAccount(accountsBean: GameAccountsBean) {
        mBinding.etNickName.setText(accountsBean.showRoleServerName)
    }

    /**
     * The getter builds a new Observer on each access; initData reads it once.
     */
    private val loadingObserver: Observer<Boolean>
        get() = Observer<Boolean> {
            mBinding.setIsLoading(it)
            EventTracker.trackNicknameView(imId, imName, it)
        }

    private val accountsObserver: Observer<List<GameAccountsBean>>
        get() = Observer<List<GameAccountsBean>> {
            if(it.isNotEmpty())
                // An empty result is ignored, so any earlier list is kept. The cast requires the
                // view model to emit an ArrayList.
                accounts = it as ArrayList<GameAccountsBean>
        }

    /**
     * Account-load errors are passed to showErrorMsg.
     */
    private val errorCallback: StringCallback<String>
        get() = StringCallback { errMsg ->
            showErrorMsg(errMsg)
        }
}
