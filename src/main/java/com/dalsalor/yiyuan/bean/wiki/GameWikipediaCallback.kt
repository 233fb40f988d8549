/*
 * A single-method fun interface, so Kotlin callers can pass a lambda that receives the dialog.
 */
package com.dalsalor.yiyuan.bean.wiki

import android.app.Dialog

/**
 * 百科分享弹窗里确认分享后的回调，参数为该弹窗。
 */
fun interface GameWikipediaCallback {
    fun cancel(dialog: Dialog)
}
