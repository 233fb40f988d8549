/*
 * Shows a non-cancelable tip with one acknowledge button that closes the dialog and then runs an
 * optional callback.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.dalsalor.yiyuan.databinding.DialogCommonTipKnowBinding

class DialogCommonTipKnow(context: Context, var tip: String, var callback: (() -> Unit)?): BaseFullScreenDialog<DialogCommonTipKnowBinding>(context) {
    override fun createBinding(): DialogCommonTipKnowBinding {
        return DialogCommonTipKnowBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Requests a wrap-content width on the window attributes after the base dialog's onCreate.
        window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvTip.text = tip
        binding.btnKnow.setOnClickListener {
            dismiss()
            // A null callback means the button only closes the dialog.
            callback?.invoke()
        }
    }
}
