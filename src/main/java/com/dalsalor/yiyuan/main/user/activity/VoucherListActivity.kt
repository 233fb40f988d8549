/*
 * Shows the vouchers that can be claimed for one game, tied to a chosen sub-account of the user.
 * jump starts it with a nonzero game id. initViewProperty then registers the observers and, once
 * the user is logged in, asks SmallAccountManager to load that game's accounts. When the account
 * list arrives, the manager's current account is selected and vouchers are loaded. Claiming a
 * voucher or switching accounts goes through VoucherViewModel, and its result observers reload the
 * list. SmallAccountManager is shared static state: this screen writes the chosen account into it
 * and clears it in onDestroy.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.common.ToastUtils
import app.util.AppUtil
import app.util.DensityUtil
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.databinding.ActCouponListBinding
import com.dalsalor.yiyuan.databinding.LayoutPlaceholderMoneycardBinding
import com.dalsalor.yiyuan.dialog.SelectAccountDialog
import com.dalsalor.yiyuan.dialog.SingleTitleDialog
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.user.adapter.VoucherListAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.VoucherViewModel
import com.dalsalor.yiyuan.main.welfare.adapter.WelfareListAdapter
import com.dalsalor.yiyuan.manager.UserManager
import app.core.main.module.voucher.listener.VoucherItemListener
import app.core.main.module.voucher.account.SmallAccountManager
import com.yuewan.sfgdt01.R

class VoucherListActivity : BaseBindingActivity<ActCouponListBinding>() {

    private val mVoucherViewModel: VoucherViewModel by viewModels()

    /**
     * Zero means the intent carried no game id; initViewProperty then registers no observers and
     * loads no accounts.
     */
    private var gameId: Int = 0
    /**
     * Account used for claims; it stays null until the account list or a bind result sets it.
     */
    private var selectedAccount: SmallAccountBean? = null

    override fun initViewProperty() {
        gameId = intent.getIntExtra(KEY_GAME_ID, 0)
        if (gameId == 0) {
            return
        }
        // Observers are registered before checkUserLogin so that the account list loaded by
        // bindGame has a listener when it arrives.
        bindObservers()
        checkUserLogin()
    }

    private fun checkUserLogin() {
        if (UserManager.getInstance().isLogin) {
            bindGame()
        } else {
            // This observer stays registered, so every later non-null user emission asks for the
            // accounts again.
            UserManager.getInstance().userLiveData.observe(this) { userData: UserData? ->
                if (userData != null) {
                    bindGame()
                }
            }
        }
    }

    private fun bindGame() {
        // The accounts come back through the account-list LiveData observed in bindObservers, not
        // as a return value.
        SmallAccountManager.loadAccounts(gameId)
    }

    override fun initData() {}

    private fun bindObservers() {
        mVoucherViewModel.newVoucherData.observe(this, receiveObserver())
        mVoucherViewModel.voucherList.observe(this, voucherListObserver())
        SmallAccountManager.getAccountListLiveData().observe(this, accountListObserver())
        mVoucherViewModel.bindResult.observe(this, accountSelectionObserver())
        binding.actionButton.setOnClickListener {
            showSelectAccountDialog()
        }
    }

    private fun accountListObserver(): Observer<List<SmallAccountBean>> {
        return Observer { accountList ->
            if (accountList == null) return@Observer
            // An empty list leaves hasVouchers unset and selects nothing; the first voucher load
            // happens only if the manager also reports a current account.
            if (accountList.isNotEmpty()) {
                binding.hasVouchers = true
                SmallAccountManager.getCurrentAccount()?.let {
                    setSelectedAccount(it)
                    loadVouchers()
                }
            }
        }
    }

    private fun receiveObserver(): Observer<BaseDataModel<Any>> {
        return Observer { dataModel ->
            if (dataModel.isSuccess) {
                showToast_("领取成功")
                // After a successful claim the list is fetched again so it shows the claimed
                // state.
                loadVouchers()
            } else {
                showToast_(dataModel.message)
            }
        }
    }

    private fun voucherListObserver(): Observer<BaseDataModel<List<VoucherBase>>> {
        return Observer { dataModel ->
            if (dataModel.isSuccess) {
                showVouchers(dataModel.data)
            } else {
                showToast_(dataModel.message)
            }
        }
    }

    private fun accountSelectionObserver(): Observer<BaseDataModel<Any>> {
        return Observer { dataModel ->
            if (dataModel.isSuccess) {
                // The bind result is typed Any; only a SmallAccountBean payload changes the
                // selection, and any other successful payload is ignored without a message.
                val smallAccountBean = dataModel.data
                if (smallAccountBean is SmallAccountBean) {
                    setSelectedAccount(smallAccountBean)
                    loadVouchers()
                }
            } else {
                showToast_(dataModel.message)
            }
        }
    }

    private fun showVouchers(data: List<VoucherBase>?) {
        // Null and empty lists both show the placeholder card; tapping it opens
        // MoneyCardMainActivity.
        if (data.isNullOrEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            val emptyView = LayoutPlaceholderMoneycardBinding.inflate(layoutInflater, null, false)
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = DensityUtil.dp2px(20, this)
            // Old placeholders are removed first so that repeated empty results do not stack
            // cards.
            binding.placeholderContainer.removeAllViews()
            binding.placeholderContainer.addView(emptyView.root, params)
            emptyView.root.setOnClickListener {
                MoneyCardMainActivity.start(this@VoucherListActivity)
            }
            return
        }
        binding.emptyLayout.visibility = View.GONE
        binding.placeholderContainer.removeAllViews()
        // Vouchers and the footer share one list of Any, so the adapter has to tell the item types
        // apart; for example, three vouchers give four items.
        val list: ArrayList<Any> = ArrayList()
        list.addAll(data)
        // trailing footer item
        list.add(WelfareListAdapter.Footer())
        val adapter = VoucherListAdapter(this, list, object : VoucherItemListener {
            override fun onVoucherClick(voucherId: Int) {
                VoucherDetailActivity.startWithGameId(this@VoucherListActivity, voucherId, false, gameId)
            }

            override fun get(id: Int) {
                // Checks run in order: network, then whether any account exists, then whether one
                // is selected. Only after all three pass is the claim sent.
                if (!AppUtil.isNetworkReady(this@VoucherListActivity)) {
                    return
                }
                val accounts = SmallAccountManager.getAccounts()
                if (accounts.isNullOrEmpty()) {
                    // With no accounts, the dialog offers to open the game's info page so an
                    // account can be created.
                    SingleTitleDialog(this@VoucherListActivity, getString(R.string.please_create_account)) {
                        GameInfoActivity.jump(this@VoucherListActivity, gameId)
                    }.apply {
                        setButtonText(getString(R.string.download_game))
                    }.show()
                    return
                }
                val gameUserId = selectedAccount
                if (gameUserId == null) {
                    showSelectAccountDialog()
                } else {
                    // The claim uses the gameUserId of the selected account, and its result
                    // arrives through newVoucherData.
                    mVoucherViewModel.fetchNewVoucher(id, gameUserId.gameUserId)
                }
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun showSelectAccountDialog() {
        val accounts = SmallAccountManager.getAccounts()
        // When the manager has no account list, no dialog opens.
        accounts?.let {
            val accountDialog = SelectAccountDialog(this, accounts as ArrayList<SmallAccountBean>) {
                // Choosing the account that is already selected, compared by its account field,
                // does nothing. Any other choice is bound through setDefaultGameUser, and the
                // result reaches accountSelectionObserver.
                if (selectedAccount == null || selectedAccount!!.account != it.account) {
                    mVoucherViewModel.setDefaultGameUser(it, gameId)
                }
            }
            accountDialog.show()
        }
    }

    private fun loadVouchers() {
        // The id is read from the manager's current account, not from selectedAccount; with no
        // current account, an empty string is sent as the game user id.
        mVoucherViewModel.loadVoucherList(gameId, SmallAccountManager.getCurrentAccount()?.gameUserId ?: "")
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The shared account state is cleared so it does not outlive this screen's game.
        SmallAccountManager.clear()
    }

    private fun setSelectedAccount(smallAccountBean: SmallAccountBean?) {
        selectedAccount = smallAccountBean
        binding.hasAccount = true
        // With null, the labels prompt the user to pick an account and the manager's current
        // account is left as it was.
        if (selectedAccount == null) {
            binding.accountText.text = getString(R.string.please_selected_account)
            binding.actionButton.text = getString(R.string.select_account)
            return
        } else {
            binding.accountText.text = String.format(getString(R.string.selected_account), selectedAccount!!.nickName)
            binding.actionButton.text = getString(R.string.switch_account)
        }
        // The choice is written back because loadVouchers reads the manager, not selectedAccount.
        selectedAccount?.let { SmallAccountManager.setCurrentAccount(it) }
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again each time the screen resumes, for example after returning from
        // VoucherDetailActivity.
        loadVouchers()
    }

    override fun createBinding(): ActCouponListBinding {
        return ActCouponListBinding.inflate(layoutInflater)
    }

    companion object {

        private const val KEY_GAME_ID = "gameID"

        @JvmStatic
        fun jump(activity: Activity, gameId: Int) {
            // A zero game id or a missing network connection starts nothing; only the network case
            // shows a toast.
            if (gameId == 0) return
            if (!AppUtil.isNetworkConnected(activity)) {
                ToastUtils.showToast(activity, "请检查网络状态")
                return
            }
            val intent = Intent(activity, VoucherListActivity::class.java)
            intent.putExtra(KEY_GAME_ID, gameId)
            activity.startActivity(intent)
        }

        /**
         * start is an alias for jump with the same checks.
         */
        @JvmStatic
        fun start(activity: Activity, gameId: Int) = jump(activity, gameId)
    }
}
