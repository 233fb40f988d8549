/*
 * Pairs a title with a drawable resource id and resolves that drawable through the application
 * context each time it is asked for.
 */
package com.dalsalor.yiyuan.bean.chart

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp

data class KitBean(val title: String, val img: Int) {
    fun getImgRes(): Drawable? {
        return ContextCompat.getDrawable(BTApp.getContext(), img)
    }
}
