/*
 * Shows a full-screen notice that cannot be cancelled, saying that a new-user gift of `amount` has
 * been issued. It records a view event when created and a click event for each of its two buttons.
 * Closing only dismisses, while confirming dismisses and then runs the callback.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import app.common.EventTracker
import com.dalsalor.yiyuan.databinding.DialogGetNewUserGiftBinding

class GetNewUserGiftDialog(
    context: Context,
    val amount: Long,
    val callback: () -> Unit
) : BaseFullScreenDialog<DialogGetNewUserGiftBinding>(context) {

    override fun createBinding(): DialogGetNewUserGiftBinding {
        return DialogGetNewUserGiftBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Outside touches and back presses are both blocked, so the close and confirm buttons are
        // the only way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        EventTracker.trackSendWindowView(amount)

        binding.tvContent.text = "${amount.toString()}元新人红包已发放到（我的-我的代金券），请查收；更多福利可到（福利中心）体验哦~"
        binding.btnClose.setOnClickListener {
            // Click code 1 marks the close button and 2 marks the confirm button in the tracked
            // event.
            EventTracker.trackSendWindowClick(1)
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            EventTracker.trackSendWindowClick(2)
            dismiss()
            // The callback runs after dismiss, so it fires for the confirm button but never for
            // close.
            callback.invoke()
        }
    }
}
