/*
 * Shows a permission prompt whose wording depends on a stored boolean. When the flag is set, it
 * shows the extra view, the tip3 text, a "goto" button label and an 18dp top margin. When the flag
 * is absent or false, it hides the extra view and shows tip1, an "agree" label and a 28dp margin.
 * Either button forwards to the matching method of the OKDialog.Callback and then dismisses.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.dalsalor.yiyuan.base.BaseDialog
import com.dalsalor.yiyuan.databinding.DialogOpenPermissionTipBinding
import com.yuewan.sfgdt01.R
import app.common.SpKeys
import app.util.DensityUtil
import app.util.SpUtil

class PermissionDialog(context: Context, val mOK: OKDialog.Callback) : BaseDialog<DialogOpenPermissionTipBinding>(context) {
    override fun createBinding(): DialogOpenPermissionTipBinding {
        return DialogOpenPermissionTipBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback runs before dismiss, so it still sees the dialog as showing.
        binding.noButton.setOnClickListener {
            mOK.no()
            dismiss()
        }

        binding.okButton.setOnClickListener {
            mOK.ok()
            dismiss()
        }

        // A missing key reads as false, which selects the else branch.
        if (SpUtil.getBoolean(SpKeys.requestPermissionInfoKey, false)) {
            binding.extraView.visibility = View.VISIBLE
            binding.tipView.visibility = View.VISIBLE
            binding.tipView.text = context.getString(R.string.dialog_request_permission_tip3)
            binding.okButton.text = context.getString(R.string.string_goto)
            (binding.tipView.layoutParams as LinearLayout.LayoutParams).topMargin = DensityUtil.dp2px(context, 18)
        } else {
            // GONE rather than INVISIBLE, so the extra view takes no space in the first-time
            // layout.
            binding.extraView.visibility = View.GONE
            binding.tipView.visibility = View.VISIBLE
            binding.tipView.text = context.getString(R.string.dialog_request_permission_tip1)
            binding.okButton.text = context.getString(R.string.string_agree)
            (binding.tipView.layoutParams as LinearLayout.LayoutParams).topMargin = DensityUtil.dp2px(context, 28)
        }
    }
}
