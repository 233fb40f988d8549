/*
 * A LinearLayout that fills itself with the view_loading layout when it is built; the JvmOverloads
 * constructor serves both code and XML inflation.
 */
package com.dalsalor.yiyuan.main.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.yuewan.sfgdt01.R

class BackgroundLoadingView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : LinearLayout(context, attributeSet, defaultStyle) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this)
    }
}
