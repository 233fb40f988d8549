/*
 * Lets the user pick exactly one account from a list and returns it through onOkCallBack. The
 * `select` flags on the passed beans are the shared state: they are first reset from each bean's
 * defaultFlag, changed by row clicks, and read back by getSelectedAccount on confirm. Cancel or
 * confirm is the only way out, since back and outside taps are disabled.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ToastHelper
import app.util.DensityUtil
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.databinding.DialogSelectAccountBinding
import com.dalsalor.yiyuan.main.user.adapter.AccountSelectAdapter
import com.dalsalor.yiyuan.main.user.view.AccountSelectDecoration
import com.yuewan.sfgdt01.R

class SelectAccountDialog(
    context: Context,
    var accountList: ArrayList<SmallAccountBean>,
    var onOkCallBack: (account: SmallAccountBean) -> Unit
) : BaseFullScreenDialog<DialogSelectAccountBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        initRecyclerView()
        bindClickListeners()
    }

    override fun createBinding(): DialogSelectAccountBinding {
        return DialogSelectAccountBinding.inflate(layoutInflater)
    }


    private fun initRecyclerView() {

        // Overwrites any `select` values the caller set, so the initial choice comes only from
        // defaultFlag.
        applyDefaultSelection(accountList)
        val adapter = AccountSelectAdapter(accountList)
        binding.rvAccount.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
            it.addItemDecoration(
                AccountSelectDecoration(
                    DensityUtil.dpToPx(26, context),
                    DensityUtil.dpToPx(26, context),
                    DensityUtil.dpToPx(17, context)
                )
            )
        }
        // Six or more rows fix the list at 190dp and make it scroll; five or fewer keep the
        // layout's own height.
        if (accountList.size > 5) {
            val lp = binding.rvAccount.layoutParams
            lp.height = DensityUtil.dpToPx(190, context)
            binding.rvAccount.layoutParams = lp
        }

        // Single choice: clicking position 2 sets select on index 2 and clears it on every other
        // entry.
        adapter.setOnItemClickListener { _, _, position ->
            accountList.forEachIndexed { index, accountInfo ->
                accountInfo.select = index == position
            }
            // A full refresh is used because the previously selected row can be anywhere in the
            // list.
            adapter.notifyDataSetChanged()
        }
    }

    private fun bindClickListeners() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            val account = getSelectedAccount()
            // No selected account keeps the dialog open with a toast.
            if (account == null) {
                ToastHelper.showToast(context, context.getString(R.string.please_select_account))
            } else {
                // The dialog closes before the callback, matching the cancel path's order of
                // dismissing first.
                dismiss()
                onOkCallBack.invoke(account)
            }
        }
    }

    /**
     * Returns the first selected bean in list order, or null; if several beans had defaultFlag 1
     * and no row was clicked, the earliest one wins.
     */
    fun getSelectedAccount(): SmallAccountBean? {
        accountList.forEach {
            if (it.select) {
                return it
            }
        }
        return null
    }

    private fun applyDefaultSelection(accounts: ArrayList<SmallAccountBean>) {
        for (account in accounts) {
            // Only defaultFlag equal to 1 counts as the default.
            account.select = account.defaultFlag == 1
        }
    }
}
