/*
 * Builder gathers the three labels and two optional click listeners, and create() inflates
 * dialog_welfare_confirm into a new ConfirmDialog, filling the texts and wiring both buttons. The
 * dialog can only be made through create(), since its constructor is private.
 */
package com.dalsalor.yiyuan.main.welfare.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.yuewan.sfgdt01.R

/**
 * 福利申请前的确认弹窗：列出小号、区服和角色，取消或确认申请。两个按钮都先关闭弹窗，再调用各自的监听。
 */
class ConfirmDialog private constructor(context: Context) : Dialog(context, R.style.customDialog_1) {

    class Builder(private val context: Context) {
        private var account: String? = null
        private var server: String? = null
        private var role: String? = null
        private var cancelListener: View.OnClickListener? = null
        private var confirmListener: View.OnClickListener? = null

        fun setAccount(account: String?): Builder {
            this.account = account
            return this
        }

        fun setServer(server: String?): Builder {
            this.server = server
            return this
        }

        fun setRole(role: String?): Builder {
            this.role = role
            return this
        }

        fun setCancelListener(listener: View.OnClickListener): Builder {
            cancelListener = listener
            return this
        }

        fun setConfirmListener(listener: View.OnClickListener): Builder {
            confirmListener = listener
            return this
        }

        /**
         * Each call builds a new dialog and a new view. The texts are copied at this point, but
         * the click handlers read the listener fields only when tapped, so a listener set after
         * create() still takes effect.
         */
        fun create(): ConfirmDialog {
            val dialog = ConfirmDialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_welfare_confirm, null)
            // A null value leaves only the label, e.g. a null account shows "小号：" with nothing
            // after it.
            view.findViewById<TextView>(R.id.tv_account).text = "小号：" + (account ?: "")
            view.findViewById<TextView>(R.id.tv_server).text = "区服：" + (server ?: "")
            view.findViewById<TextView>(R.id.tv_role).text = "角色：" + (role ?: "")
            view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dialog.dismiss()
                // With no listener set, a tap only dismisses the dialog.
                cancelListener?.onClick(it)
            }
            view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
                dialog.dismiss()
                confirmListener?.onClick(it)
            }
            dialog.setContentView(view)
            return dialog
        }
    }
}
