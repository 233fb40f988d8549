/*
 * Shows a one-key authorization dialog that the user can only leave through the confirm button.
 * Each time the dialog is created it fills two privacy description texts and records a first-open
 * flag. Pressing confirm runs the caller's onConfirm before dismissing.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.base.BaseDialog
import com.dalsalor.yiyuan.databinding.DialogOneKeyAuthBinding
import com.yuewan.sfgdt01.R
import app.util.SpUtil

/**
 * 一键授权弹窗
 */
class OneKeyAuthDialog(context: Context) : BaseDialog<DialogOneKeyAuthBinding>(context, 0) {

    /**
     * Must be assigned before the confirm button is pressed. Otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onConfirm: () -> Unit

    override fun createBinding(): DialogOneKeyAuthBinding {
        return DialogOneKeyAuthBinding.inflate(layoutInflater)
    }

    /**
     * Both description strings are format templates, and both receive the same privacy content
     * string as their argument.
     */
    private fun bindPrivacyText() {
        binding.desc1View.text = context.getString(R.string.one_key_auto_des1)
            .format(context.getString(R.string.privacy_content_app))

        binding.desc3View.text = context.getString(R.string.one_key_auto_des3)
            .format(context.getString(R.string.privacy_content_app))
    }

    private fun setupListeners() {
        binding.confirmView.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }

    private fun markFirstOpen() {
        // Writes the flag on every onCreate, not only on the first one.
        SpUtil.putBoolean(context, "first_open_one_key_auth", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps are both disabled, so confirm is the only exit wired here.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        setupListeners()
        bindPrivacyText()
        markFirstOpen()
    }
}
