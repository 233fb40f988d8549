/*
 * Edits a nickname in a dialog, prefilled with the current value, and hands the trimmed result of
 * at most 8 characters to `ok`. onCreate fills the field, places the cursor and opens the keyboard
 * after a 200 ms delay; the buttons then either hide the keyboard and close, or validate and
 * report.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import app.common.ToastUtils
import app.util.keyboard.KeyboardUtil
import com.dalsalor.yiyuan.base.BaseDialog
import com.dalsalor.yiyuan.databinding.DialogSetnickBinding
import com.yuewan.sfgdt01.R

class SetNickNameDialog(
    context: Context,
    var nickName: String,
    var ok: (nickName: String) -> Unit
) : BaseDialog<DialogSetnickBinding>(context, R.style.customDialog_1) {

    companion object {

        fun show(context: Context, nickName: String, ok: (nickName: String) -> Unit) {
            SetNickNameDialog(context, nickName, ok).show()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.etNickName.setText(nickName)
        // For "abc" the cursor goes to 2; a 12-character name gives 11, cut to 8 by the cap below;
        // an empty name gives 0.
        val selectionIndex = if (TextUtils.isEmpty(nickName)) 0 else nickName.length - 1
        binding.etNickName.setSelection(selectionIndex.coerceAtMost(8))
        binding.btnCancel.setOnClickListener {
            onCancelClicked()
        }
        binding.btnOk.setOnClickListener {
            onOkClicked()
        }

        // Show the keyboard once the dialog is on screen
        Handler().postDelayed({
            showKeyboardDelayed()
        }, 200.toLong())
    }

    override fun createBinding(): DialogSetnickBinding {
        return DialogSetnickBinding.inflate(layoutInflater)
    }

    private fun onCancelClicked() {
        // The keyboard is hidden explicitly before the dialog closes.
        KeyboardUtil.hideKeyboard(binding.etNickName)

        dismiss()
    }

    private fun onOkClicked() {
        // The predicate trims spaces and every control character, not just whitespace.
        val inputText = binding.etNickName.text.toString().trim { it <= ' ' }
        // Blank input does nothing and leaves the dialog open, with no message.
        if (TextUtils.isEmpty(inputText)) {
            return
        }
        // Length counts UTF-16 chars after trimming, so 9 or more shows a toast and keeps the
        // dialog.
        if (inputText.length > 8) {
            ToastUtils.showToast(context, "最多输入8个字")
            return
        }
        // Unlike cancel, the callback runs first and the keyboard is not hidden here.
        ok.invoke(inputText)
        dismiss()
    }

    private fun showKeyboardDelayed() {
        KeyboardUtil.showKeyboard(binding.etNickName)
    }
}
