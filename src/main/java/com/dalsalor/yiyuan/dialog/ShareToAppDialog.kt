/*
 * Shows a bottom share dialog with a message and button text, launching the share app for
 * shareType when the share button is tapped. The `shared` flag links the share click to the
 * dismiss override: any close that did not come from sharing posts false on the
 * "h5_weixin_share_result" EventBus tag.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.dalsalor.yiyuan.databinding.DialogShareAppBinding
import com.dalsalor.yiyuan.utils.ShareUtil
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus

class ShareToAppDialog(
    context: Context,
    private val content: String,
    private val btnDesc: String,
    private val shareType: Int
) : com.dalsalor.yiyuan.base.BaseDialog<DialogShareAppBinding>(context, R.style.dialog_comment) {

    /**
     * Set only by onShareClicked, and read in dismiss to decide whether a failure result is
     * posted.
     */
    private var shared: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = this.window
        if (window != null) {
            // The window's own attributes object is changed, pinning the dialog to the bottom at
            // full width.
            val params: WindowManager.LayoutParams = window.attributes
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
        }

        binding.setContent(content)
        binding.setBtnDesc(btnDesc)
        // Other share types keep the layout's default icon.
        if (ShareUtil.getLazyInstance().isWeChat(shareType)) {
            binding.ivShareIcon.setImageResource(R.drawable.ic_share_wx)
        }

        binding.btnCancel.setOnClickListener {
            onCancelClicked()
        }

        binding.btnShare.setOnClickListener {
            onShareClicked(shareType)
        }
    }

    override fun createBinding(): DialogShareAppBinding {
        return DialogShareAppBinding.inflate(LayoutInflater.from(context))
    }

    private fun onCancelClicked() {
        dismiss()
    }

    private fun onShareClicked(platform: Int) {
        // Must be set before dismiss(), since the dismiss override checks it immediately.
        shared = true
        dismiss()
        ShareUtil.getLazyInstance().launchShareApp(context, platform)
    }

    /**
     * Every close path runs through here: the cancel button, the share button, and Dialog's own
     * cancel handling.
     */
    override fun dismiss() {
        super.dismiss()
        // Closed without sharing: report a failed share result
        if (shared) return
        EventBus.getDefault().post(false, "h5_weixin_share_result")
    }

}
