package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.dalsalor.yiyuan.dialog.OKDialog

/**
 * 群聊确认框：一句提示（可带标题与确认按钮的文字），确认与取消交给 callback。
 * Used before kicking or unmuting a member, and when entering a group needs a verification first.
 * An empty title or button text keeps the dialog's own ("提示", "确定").
 */
class NimConfirmDialog(
    context: Context,
    callback: OKDialog.Callback,
    private val title: String?,
    private val content: String?,
    private val okText: String?
) : OKDialog(context, callback) {

    constructor(context: Context, callback: OKDialog.Callback, content: String?) :
            this(context, callback, null, content, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.text = title
        }
        binding.tvContent.text = content
        if (!TextUtils.isEmpty(okText)) {
            binding.tvOk.text = okText
        }
    }
}
