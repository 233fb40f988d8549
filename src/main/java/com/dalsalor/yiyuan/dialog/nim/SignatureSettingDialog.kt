/*
 * Shows an edit box pre-filled with defaultSignature that blocks newlines as the user types.
 * Confirm passes the trimmed text to callback. Only Cancel closes the dialog from inside, and
 * touching outside does nothing.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import com.dalsalor.yiyuan.databinding.DialogSetSignatureBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog

/**
 * 设置个性签名弹窗
 */
class SignatureSettingDialog(
    context: Context,
    private var defaultSignature: String,
    callback: (String) -> Unit)
  : BaseFullScreenDialog<DialogSetSignatureBinding>(context){

  /**
   * Readable from outside but assignable only inside this class. It starts as the constructor
   * argument.
   */
  var callback: (String) -> Unit = callback
    private set

  /**
   * 过滤输入中的换行符
   */
  private class NewlineFilter : InputFilter {

    /**
     * Removes every "\n" from the inserted text, so pasting "a\nb" inserts "ab". Because a String
     * is returned, any spans on the inserted text are lost.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
      if (source.isNullOrEmpty()) {
        return ""
      }
      return source.toString().replace("\n", "")
    }

  }

  /**
   * 确认时不执行dismiss
   */
  private fun initListeners() {

    getBinding().btnCancel.setOnClickListener {
      dismiss()
    }

    getBinding().btnConfirm.setOnClickListener {
      // Surrounding whitespace is trimmed, so input of only spaces reaches the callback as "".
      val text: String = getBinding().etSignature.text.toString().trim()
      callback.invoke(text)
    }
  }

  private fun initInput() {
    // The text is set before the filter is attached, so newlines already in defaultSignature are
    // kept.
    getBinding().etSignature.setText(defaultSignature)
    // Assigning a new array replaces any input filters set earlier, such as a length limit from
    // the layout.
    getBinding().etSignature.filters = arrayOf(NewlineFilter())
  }

  override fun createBinding(): DialogSetSignatureBinding {
    return DialogSetSignatureBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initInput()
    initListeners()
    setCanceledOnTouchOutside(false)
  }
}
