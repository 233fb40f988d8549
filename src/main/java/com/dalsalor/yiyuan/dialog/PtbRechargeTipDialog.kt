/*
 * Shows a centered, wrap-content tip dialog in the dialog_comment style that only its close button
 * or the back key dismisses.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.dalsalor.yiyuan.databinding.DialogTipPtbRechargeBinding
import com.yuewan.sfgdt01.R

/**
 * 币充值说明弹窗
 */
class PtbRechargeTipDialog(context: Context) : Dialog(context, R.style.dialog_comment) {

    /**
     * Inflated at construction, so the binding exists before onCreate calls setContentView.
     */
    val binding: DialogTipPtbRechargeBinding = DialogTipPtbRechargeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // Window attributes are copied, edited and then assigned back so that the new size takes
        // effect.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        // Back press still cancels the dialog, because setCancelable is left at its default.
        setCanceledOnTouchOutside(false)

        binding.closeView.setOnClickListener { dismiss() }
    }
}
