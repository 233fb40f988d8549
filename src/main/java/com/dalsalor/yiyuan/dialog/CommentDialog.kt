/*
 * Provides a bottom-anchored comment input dialog whose binding is inflated at construction, so
 * clearInput and setHint can be called before the dialog is shown. The window is laid out and the
 * send button is wired in onCreate, which runs on first show. Pressing send passes the trimmed
 * text to the registered listener but leaves the dialog open.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.util.keyboard.KeyboardUtil
import com.dalsalor.yiyuan.databinding.DialogCommentBinding
import com.yuewan.sfgdt01.R

class CommentDialog(context: Context) : Dialog(context, R.style.dialog_comment) {

    private var listener: CommentSubmitListener? = null
    val binding = DialogCommentBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only through the secondary constructor and applied in onCreate, where a non-empty value
     * replaces any hint given earlier through setHint.
     */
    private var hint: String = ""

    constructor(context: Context, hint: String) : this(context) {
        this.hint = hint
    }

    fun clearInput() {
        binding.etComment.setText("")
    }

    fun setHint(hint: String) {
        binding.etComment.hint = hint
    }

    fun setListener(listener: CommentSubmitListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnSend.setOnClickListener {
            // An input of only spaces reaches the listener as an empty string, and no listener
            // means the tap does nothing.
            listener?.onSubmit((binding.etComment.text.toString()).trim())
        }
        setContentView(binding.root)

        window?.setGravity(Gravity.BOTTOM)
        // Width and height are changed on the current attributes and written back so the dialog
        // spans the screen width and sizes to its content.
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params


        //弹起键盘
        KeyboardUtil.showKeyboard(binding.etComment)

        // An empty hint keeps whatever hint the layout or setHint already set.
        if (!TextUtils.isEmpty(hint)) {
            binding.etComment.hint = hint
        }
    }

    interface CommentSubmitListener {
        fun onSubmit(content: String)
    }

}
