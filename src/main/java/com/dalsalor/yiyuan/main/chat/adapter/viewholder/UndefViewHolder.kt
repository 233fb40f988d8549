/*
 * Shows a fixed text from a string resource in a chat message row for messages with no dedicated
 * layout, reusing the content container's first child or inflating a text item into it.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.NimTextItemBinding
import com.netease.nimlib.sdk.msg.model.IMMessage

class UndefViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {
    private lateinit var textItem: View

    override fun bindContent(message: IMMessage, context: Context) {
        getContentContainer()?.let { parent ->
            textItem = if (parent.childCount>0){
                parent.getChildAt(0)
            }else{
                NimTextItemBinding.inflate(LayoutInflater.from(context), parent).root
            }
            textItem.findViewById<TextView>(R.id.tv_content).text = context.getString(com.yuewan.sfgdt01.R.string.string_undef_type)
        }
    }
}
