package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.DialogAccountSwitchBinding
import com.yuewan.sfgdt01.R

/**
 * Asks whether to switch to the account a game handed over through its deep link, showing that
 * account. onResult gets true for switch and false for cancel; the dialog stays open, the caller
 * closes it (after a successful switch, or at once on cancel).
 */
class AccountSwitchDialog(
    private val activity: Activity,
    private val userData: UserData?,
    private val onResult: (Boolean) -> Unit
) : Dialog(activity, R.style.customDialog_1) {

    lateinit var binding: DialogAccountSwitchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAccountSwitchBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.let {
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }

        binding.tvNickname.text = userData?.nickname.orEmpty()
        binding.tvAccount.text = userData?.username.orEmpty()
        Glide.with(activity).load(userData?.headImg).circleCrop().into(binding.ivHead)

        binding.tvConfirm.setOnClickListener { onResult(true) }
        binding.tvCancel.setOnClickListener { onResult(false) }

        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
