/*
 * Shows a confirm or cancel dialog with a title and content text, where each button closes the
 * dialog and then runs its own callback.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogOkBinding

class CommentTwoOptionDialog(context: Context, var title: String, var content: String,
                             var onOkClickListen: () -> Unit,
                             var onCancelClickListen: () -> Unit,) : BaseFullScreenDialog<DialogOkBinding>(context) {
    override fun createBinding(): DialogOkBinding {
        return DialogOkBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both back and outside taps are blocked, so a button callback is the only way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvContent.text = content
        binding.tvTitle.text = title
        binding.btnOk.setOnClickListener {
            // Dismissing before invoking lets the callback safely open another dialog.
            dismiss()
            onOkClickListen.invoke()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            onCancelClickListen.invoke()
        }
    }
}
