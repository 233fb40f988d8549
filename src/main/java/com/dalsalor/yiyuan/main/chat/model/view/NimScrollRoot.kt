package com.dalsalor.yiyuan.main.chat.model.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of the chat room's content (ll_scroll). The input model scrolls it up by the height of the
 * emoji or tool panel while a panel is open, and back to 0 when it closes.
 */
class NimScrollRoot @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle)
