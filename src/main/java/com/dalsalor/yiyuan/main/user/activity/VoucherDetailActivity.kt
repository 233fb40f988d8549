/*
 * Shows one voucher's details and lets the signed-in user claim it for a game sub-account. The
 * launch extras are read once into the id fields, and every detail request reuses them. onResume
 * issues a detail load each time the screen comes back. Three view-model LiveData streams drive
 * the screen. Detail results go to bindVoucher, and a successful claim or a successful
 * default-account binding each trigger another detail load with the current sub-account id. The
 * claim button chooses one of three paths from the sub-account list kept by SmallAccountManager:
 * no accounts, a current account, or a choice dialog.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.common.ToastUtils
import app.util.AppUtil
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.bean.voucher.Voucher
import com.dalsalor.yiyuan.databinding.ItemVoucherdetailBinding
import com.dalsalor.yiyuan.dialog.SelectAccountDialog
import com.dalsalor.yiyuan.dialog.SingleTitleDialog
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.user.viewmodel.VoucherViewModel
import com.dalsalor.yiyuan.manager.UserManager
import com.yuewan.sfgdt01.R
import app.core.main.module.voucher.account.SmallAccountManager

class VoucherDetailActivity :
    BaseBindingActivity<ItemVoucherdetailBinding>() {

    /**
     * Missing extras leave these at 0 or false. jump never sets game_id and startWithGameId never
     * sets voucherId, so which of gameId and voucherId stays 0 depends on the entry point.
     */
    private var voucherId = 0
    private var itemId = 0
    private var gameId = 0
    private var isSelfVoucher = false


    val mVoucherViewModel: VoucherViewModel by viewModels()


    override fun initViewProperty() {
        isSelfVoucher = intent.getBooleanExtra("isSelfVoucher", false)
        itemId = intent.getIntExtra("id", 0)
        gameId = intent.getIntExtra("game_id", 0)
        /** 优惠券 id */
        voucherId = intent.getIntExtra("voucherId", 0)


        // The observers are owned by this activity, so results are delivered only while it is at
        // least started. They are registered before onResume issues the first load.
        mVoucherViewModel.voucherDetail.observe(this, createVoucherObserver())
        mVoucherViewModel.newVoucherData.observe(this, createAccountObserver())
        mVoucherViewModel.bindResult.observe(this, createAccountUpdateObserver())

        binding.btnUseAccount.setOnClickListener(this::onAccountButtonClick)

        val currentUserLiveData = UserManager.getInstance().data
        // Only a non-null user triggers the sub-account lookup for gameId. With the jump entry
        // point that lookup uses gameId 0.
        currentUserLiveData.observe(this) { userData ->
            onUserDataChanged(userData)
        }
    }


    override fun createBinding(): ItemVoucherdetailBinding {
        return ItemVoucherdetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    private fun onUserDataChanged(userData: UserData?) {
        if (userData != null) {
            SmallAccountManager.get(gameId)
        }
    }

    private fun createVoucherObserver(): Observer<BaseDataModel<Voucher>> {
        return Observer {
            onVoucherResult(it)
        }
    }

    private fun createAccountObserver(): Observer<BaseDataModel<Any>> {
        return Observer {
            onAccountResult(it)
        }
    }

    private fun createAccountUpdateObserver(): Observer<BaseDataModel<Any>> {
        return Observer {
            onSmallAccountLoaded(it)
        }
    }

    private fun onVoucherResult(model: BaseDataModel<Voucher>) {
        if (model.isSuccess) {
            bindVoucher(model.data)
        } else {
            showToast_(model.message)
        }
    }

    /**
     * Handles the claim result. On success the detail is reloaded for the current sub-account so
     * the screen reflects the claim. An empty id is sent when no sub-account is set.
     */
    private fun onAccountResult(model: BaseDataModel<Any>) {
        if (model.isSuccess) {
            mVoucherViewModel.loadVoucherDetail(
                voucherId,
                itemId,
                isSelfVoucher,
                SmallAccountManager.get()?.gameUserId.orEmpty()
            )
        } else {
            showToast_(model.message)
        }
    }

    /**
     * The steps run in order: a login check, then the account list, then the current account. Each
     * step returns or branches before the next one, so a claim request is sent only with a
     * concrete gameUserId.
     */
    private fun onAccountButtonClick(view: View) {
        if (!AppUtil.checkLogin(this@VoucherDetailActivity)) {
            return
        }
        val list = SmallAccountManager.requestSmallAccountList()
        // Null and empty lists are treated alike. The dialog offers to open the game page for
        // gameId, with the button relabelled to the download text.
        if (list.isNullOrEmpty()) {
            val smallAccountDialog = SingleTitleDialog(
                this@VoucherDetailActivity,
                getString(R.string.please_create_account),
                {
                    GameInfoActivity.jump(
                        this@VoucherDetailActivity,
                        gameId
                    )
                })
            smallAccountDialog.setButtonText(getString(R.string.download_game))
            smallAccountDialog.show()
            return
        }
        val smallAccountBean: SmallAccountBean? = SmallAccountManager.get()
        // A current sub-account claims directly. Without one, the user must pick an account first,
        // and the claim is not sent in that path.
        if (smallAccountBean != null) {
            mVoucherViewModel.fetchNewVoucher(itemId, smallAccountBean.gameUserId)
        } else {
            showAccountSelectDialog()
        }
    }

    /**
     * Handles the default-account binding result. Only a SmallAccountBean payload is stored and
     * followed by a reload. Any other successful payload is ignored, with no toast.
     */
    private fun onSmallAccountLoaded(model: BaseDataModel<Any>) {
        if (model.isSuccess) {
            if (model.data is SmallAccountBean) {
                SmallAccountManager.set(model.data as SmallAccountBean)
                mVoucherViewModel.loadVoucherDetail(
                    voucherId,
                    itemId,
                    isSelfVoucher,
                    SmallAccountManager.get()?.gameUserId.orEmpty()
                )
            }
        } else {
            showToast_(model.message)
        }
    }

    /**
     * A null voucher leaves the previous binding on screen unchanged.
     */
    private fun bindVoucher(voucher: Voucher?) {
        if (voucher == null) {
            return
        }

        binding.data = voucher

        val status = voucher.currentStatus


        // Both views are reset before the status check so a rebind never keeps visibility from an
        // earlier status. Status 4 and 5 hide the account row and show a different stamp image.
        // Every other status keeps the row visible.
        binding.ivOutDate.visibility = View.GONE
        binding.llUseAccount.visibility = View.VISIBLE
        when (status) {
            4 -> {
                binding.llUseAccount.visibility = View.GONE

                binding.ivOutDate.visibility = View.VISIBLE
                binding.ivOutDate.setBackgroundResource(R.drawable.djq_ysy)
            }
            5 -> {
                binding.llUseAccount.visibility = View.GONE

                binding.ivOutDate.visibility = View.VISIBLE
                binding.ivOutDate.setBackgroundResource(R.drawable.djq_ygq)
            }
        }
        // The three layouts are chosen like this. classify 1 shows the voucher's game name. Any
        // other value with a null or empty exclusion string shows the all-games label. A non-empty
        // exclusion string shows those names in the exclude row instead.
        if(voucher.classify == 1){ // 指定游戏优惠券
            binding.includeApplyGameName.visibility = View.VISIBLE
            binding.includeExcludeGame.visibility = View.GONE
            binding.tvApplyGameName.text = voucher.gameName
        }else{
            val excludeGameNames = voucher.excludeGameNames_two
            if(TextUtils.isEmpty(excludeGameNames)){ // 全部游戏优惠券
                binding.includeApplyGameName.visibility = View.VISIBLE
                binding.tvApplyGameName.text = "全部游戏"
                binding.includeExcludeGame.visibility = View.GONE
            }else{
                // 排除游戏优惠券
                binding.includeApplyGameName.visibility = View.GONE
                binding.includeExcludeGame.visibility = View.VISIBLE
                binding.tvExcludeGameName.text = excludeGameNames
            }
        }
    }

    /**
     * The list is read again rather than reusing the one checked in the click handler, and a null
     * list shows nothing. A pick asks the view model to make that account the default for gameId,
     * and the result arrives in onSmallAccountLoaded.
     */
    private fun showAccountSelectDialog() {
        val smalls: List<SmallAccountBean>? = SmallAccountManager.requestSmallAccountList()
        if (smalls != null) {
            SelectAccountDialog(this, smalls as ArrayList<SmallAccountBean>) { smallAccount: SmallAccountBean ->
                mVoucherViewModel.setDefaultGameUser(
                    smallAccount,
                    gameId
                )
            }.show()
        }
    }


    override fun onResume() {
        super.onResume()
        // Self vouchers are requested with an empty game user id. Other vouchers use the current
        // sub-account's id, or an empty string when none is set.
        mVoucherViewModel.loadVoucherDetail(
            voucherId, itemId, isSelfVoucher, if (!isSelfVoucher) SmallAccountManager.get()?.gameUserId.orEmpty() else ""
        )
    }


    companion object {
        /**
         * 根据优惠券 id 跳转
         *
         * @param activity 主体
         */
        @JvmStatic
        fun jump(activity: Activity, id: Int, voucherId: Int, isSelfVoucher: Boolean) {
            // When the network is unavailable, only a toast is shown and no activity is started.
            if (!AppUtil.isNetworkAvailable(activity)) {
                ToastUtils.showToast(activity, "请检查网络状态")
            } else {
                val intent = Intent(activity, VoucherDetailActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("voucherId", voucherId)
                intent.putExtra("isSelfVoucher", isSelfVoucher)
                activity.startActivity(intent)
            }
        }


        /**
         * 根据游戏 id 跳转
         *
         * @param activity 主体
         */
        @JvmStatic
        fun startWithGameId(activity: Activity, id: Int, isSelfVoucher: Boolean, gameId: Int) {
            if (!AppUtil.isNetworkAvailable(activity)) {
                ToastUtils.showToast(activity, "请检查网络状态")
            } else {
                val intent = Intent(activity, VoucherDetailActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("isSelfVoucher", isSelfVoucher)
                // Unlike jump, this path passes game_id but no voucherId, so the detail request
                // goes out with voucherId 0 and relies on id and gameId.
                intent.putExtra("game_id", gameId)
                activity.startActivity(intent)
            }
        }
    }


}
