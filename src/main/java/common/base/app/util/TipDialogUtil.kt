/*
 * Forwards to DialogUtils.showDialog, passing confirmText in its cancel slot and serviceText in
 * its confirm slot.
 */
package common.base.app.util

import android.app.Activity
import android.view.View
import lib.core.app.util.DialogUtils

/**
 * 说明弹窗，带“确定”与“咨询客服”两个按钮（DialogUtils 的弹窗）。
 */
object TipDialogUtil {

    interface OnTipClickListener {
        fun onServiceClick()
        fun onConfirmClick()
    }

    /** confirmText is the left button, serviceText the right one; an empty title is left out. */
    fun show(
        activity: Activity?,
        content: String?,
        anchor: View?,
        listener: OnTipClickListener?,
        title: String?,
        confirmText: String?,
        serviceText: String?
    ) {
        // The slots cross over: DialogUtils' cancel button calls onConfirmClick and its confirm
        // button calls onServiceClick, so each label reaches its own callback.
        DialogUtils.showDialog(activity, title, anchor, object : DialogUtils.Listener {
            override fun onConfirm() {
                listener?.onServiceClick()
            }

            override fun onCancel() {
                listener?.onConfirmClick()
            }
        }, content, confirmText, serviceText)
    }
}
