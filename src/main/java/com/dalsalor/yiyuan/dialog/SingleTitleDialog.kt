package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.yuewan.sfgdt01.R

/**
 * A dialog with one line of text and one button; the button closes it and runs onConfirm.
 */
class SingleTitleDialog(
    context: Context,
    private val title: String,
    private val onConfirm: () -> Unit
) : Dialog(context) {

    private var buttonText: String? = null

    fun setButtonText(text: String) {
        buttonText = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_single_title_tip)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<TextView>(R.id.single_title_text).text = title
        val button = findViewById<TextView>(R.id.single_title_button)
        buttonText?.let { button.text = it }
        button.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
