package com.dalsalor.yiyuan.main.helper

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import app.util.DensityUtil
import com.dalsalor.yiyuan.utils.FloatViewUtil

/**
 * After a game's SDK opened the app through a deep link (sdkfrom, sdkgameid), shows a float that
 * leads back to the game: a click removes it and sends the app's task to the back, which brings
 * the game that opened the link to the front again.
 */
class SdkFloatHelper {

    /** sdkGameId is the game that opened the link. */
    fun show(activity: Activity, @Suppress("UNUSED_PARAMETER") sdkGameId: String) {
        if (activity.isFinishing) return
        val backView = TextView(activity).apply {
            text = "返回游戏"
            textSize = 13f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            val padH = DensityUtil.dp2px(12, activity)
            val padV = DensityUtil.dp2px(8, activity)
            setPadding(padH, padV, padH, padV)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC3CBD87"))
                cornerRadius = DensityUtil.dp2px(18, activity).toFloat()
            }
        }
        val floatUtil = FloatViewUtil.getInstance()
        floatUtil.showFloatView(backView, activity)
        floatUtil.setOnFloatClickListener {
            floatUtil.dismissFloatView()
            activity.moveTaskToBack(true)
        }
    }
}
