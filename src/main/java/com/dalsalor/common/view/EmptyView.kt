/*
 * A LinearLayout that inflates a message view and takes its initial text from the first EmptyView
 * styleable attribute; setters then adjust the message's gravity, side margins and text, and the
 * content's top padding.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.ViewEmptyBinding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle){

    @Suppress("MemberVisibilityCanBePrivate")
    val binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)
    var text: String? = null

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.EmptyView)
        // apply also stores the attribute value in text; setMessage later does not update text.
        binding.messageText.text = typedArray.getString(0).apply {
            text = this
        }
        typedArray.recycle()
    }

    fun setContentGravity(gravity: Int) {
        binding.messageText.gravity = gravity
    }

    fun setContentHorMargin(margin: Int) {
        // The cast requires messageText's parent to be a LinearLayout; its params are changed in
        // place.
        val layoutParams = binding.messageText.layoutParams as LayoutParams
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
    }

    fun setMessage(message: String) {
        binding.messageText.text = message
    }

    fun setPaddingTop(top: Int) {
        // Left, right and bottom padding are reset to 0.
        binding.contentLayout.setPadding(0, top, 0, 0)
    }
}
