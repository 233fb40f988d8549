/*
 * Holds the outcome of one share send and turns it into a status icon and a status label, both
 * loaded from app resources through the application context.
 */
package com.dalsalor.yiyuan.bean.chart

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp
import com.yuewan.sfgdt01.R

data class ShareGroupBean(
        val isSuccess: Boolean,
        val error: String,
) {

    /**
     * Picks the success icon when isSuccess is true and the error icon otherwise; the error text
     * plays no part in the choice.
     */
    fun getImg(): Drawable? {
        return if (isSuccess) {
            ContextCompat.getDrawable(BTApp.getContext(), R.drawable.ic_send_success)
        } else {
            ContextCompat.getDrawable(BTApp.getContext(), R.drawable.ic_send_error)
        }
    }

    fun getStatusText(): String {
        return if (isSuccess) {
            BTApp.getContext().getString(R.string.string_alreay_send)
        } else {
            BTApp.getContext().getString(R.string.string_send_error)
        }
    }
}
