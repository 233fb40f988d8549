/*
 * Shows a centered tip dialog sized to its content, with one acknowledge button that notifies the
 * optional listener and then closes. Every dismissal writes false under the "is_first_open_gift"
 * preference key. Only outside touches are blocked, so this includes a back press as well as the
 * button.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.dalsalor.yiyuan.databinding.DialogGiftTipKnowBinding
import com.luck.picture.lib.tools.SPUtils
import com.yuewan.sfgdt01.R

class GiftGuideTipKnowDialog(context: Context, var listener: KnowListener?) :
        Dialog(context, R.style.dialog_comment) {

    /**
     * Inflated at construction, so the view already exists when onCreate sets it as content.
     */
    private val binding: DialogGiftTipKnowBinding = DialogGiftTipKnowBinding.inflate(layoutInflater)

    override fun dismiss() {
        super.dismiss()
        // The flag is written here rather than in the click handler, so every dismissal path
        // stores it, not only the button.
        SPUtils.getInstance().put("is_first_open_gift", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // The attributes are read, changed and written back so the window wraps its content; if
        // window is null, every step is skipped.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        setCanceledOnTouchOutside(false)
        binding.btnKnow.setOnClickListener {
            //可知道
            listener?.onKnow()
            dismiss()
        }
    }

    interface KnowListener {

        //可知道
        fun onKnow()
    }
}
