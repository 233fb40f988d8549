/*
 * Shows a fixed tip message that can only be closed with its acknowledge button, since cancelling
 * and outside touches are disabled.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogGiftTipKnowBinding

class CommonTipKnowDialog(context: Context, var tip: String): BaseFullScreenDialog<DialogGiftTipKnowBinding>(context) {
    override fun createBinding(): DialogGiftTipKnowBinding {
        return DialogGiftTipKnowBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.tvTip.text = tip
        binding.btnKnow.setOnClickListener {
            dismiss()
        }
    }
}
