package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogCommonTipKnowBinding

/**
 * Tells the user a game is reserved when its opening time is not known yet (with a known time the
 * calendar tip shows instead). Only the button closes it.
 */
class TipKnowDialog(context: Context) : BaseFullScreenDialog<DialogCommonTipKnowBinding>(context) {

    override fun createBinding(): DialogCommonTipKnowBinding {
        return DialogCommonTipKnowBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        binding.tvTip.text = "预约成功！游戏上线后将第一时间通知您"
        binding.btnKnow.setOnClickListener {
            dismiss()
        }
    }
}
