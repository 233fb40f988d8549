/*
 * Shows the new-user reward dialog, logging a view event with the amount when created and a click
 * event for each button.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import app.common.EventTracker
import com.dalsalor.yiyuan.databinding.DialogCompleteNewUserTaskBinding

class CompleteNewUserTaskDialog(context: Context, val rewardAmount: Long, val callback: () -> Unit) : BaseFullScreenDialog<DialogCompleteNewUserTaskBinding>(context) {
    override fun createBinding(): DialogCompleteNewUserTaskBinding {
        return DialogCompleteNewUserTaskBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        EventTracker.trackReceiveWindowView(rewardAmount)
        // The amount is shown exactly as the raw Long value, for example 5 shows as 5.
        binding.tvReward.text = "您已获得 $rewardAmount 元新人红包"
        binding.btnReceive.setOnClickListener {
            // The receive path logs 2 and the close path logs 1. Receive does not dismiss, so the
            // dialog stays open unless the callback closes it.
            EventTracker.trackNewTaskReceiveClick(2, rewardAmount)
            callback()
        }
        binding.btnClose.setOnClickListener {
            EventTracker.trackNewTaskReceiveClick(1, rewardAmount)
            dismiss()
        }
    }
}
