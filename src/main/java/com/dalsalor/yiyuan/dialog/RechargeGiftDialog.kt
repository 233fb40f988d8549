/*
 * Shows a full-width, wrap-content recharge gift dialog with a transparent window background. The
 * dialog's actions are handled entirely through the OnGiftActionListener handed to its
 * data-binding layout.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.dalsalor.yiyuan.databinding.DialogRechargeGiftBinding

/**
 * 充值满赠活动弹窗
 */
class RechargeGiftDialog(
    context: Context,
    private var listener: OnGiftActionListener
) : Dialog(context) {

    /**
     * Lazily inflated on first access, which happens in onCreate.
     */
    val mBinding: DialogRechargeGiftBinding by lazy {
        DialogRechargeGiftBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The layout reaches onConfirm and cancel through this binding variable. No code in this
        // class dismisses the dialog, so dismissal is left to the listener.
        mBinding.listener = listener
        setContentView(mBinding.root)
    }

    /**
     * 充值满赠弹窗交互回调
     */
    interface OnGiftActionListener {
        /** 确认 */
        fun onConfirm()

        /** 取消 */
        fun cancel()
    }
}
