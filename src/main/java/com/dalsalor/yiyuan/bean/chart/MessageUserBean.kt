/*
 * Holds a chat sender's display data. Its boolean helpers tell a view whether the frame, ida and
 * official image fields have values. Two methods render the nickname together with the server name
 * as HTML. They differ only in which side of the nickname the colored server name goes.
 */
package com.dalsalor.yiyuan.bean.chart

import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import app.util.StringUtils
import app.common.base.util.color.ColorHexUtil
import com.yuewan.sfgdt01.R

data class MessageUserBean(
        var nickName:String,
        var url: String?,
        var ida: String?,
        var idaType: Int?,
        var officialImg: String?,
        var labelList: List<String>?,
        var frameImg: String? = "",
        var userName: String = "",
        var isDressBubble: Boolean = false,
        var serverName: String = ""
){
    /**
     * Each show check is true only for non-null, non-empty text, so the default frameImg of ""
     * hides the frame.
     */
    fun showFrameImg():Boolean = !TextUtils.isEmpty(frameImg)
    fun showIda():Boolean = !TextUtils.isEmpty(ida)
    fun showOfficial() = !TextUtils.isEmpty(officialImg)

    /**
     * An empty serverName gives just the nickname; otherwise nickName A and server S become A-S,
     * with S colored.
     */
    fun showLeftServerName(): Spanned {
        return if (StringUtils.isEmpty(serverName)) {
            Html.fromHtml(nickName)
        } else {
            Html.fromHtml(nickName + "-<font color='" + ColorHexUtil.getColorHex(R.color.color_FF191B1B) + "'>" + serverName + "</font>")
        }
    }

    /**
     * Same rule as showLeftServerName but in mirrored order: A and S become S-A.
     */
    fun showRightServerName(): Spanned {
        return if (StringUtils.isEmpty(serverName)) {
            Html.fromHtml(nickName)
        } else {
            Html.fromHtml("<font color='" + ColorHexUtil.getColorHex(R.color.color_FF191B1B) + "'>" + serverName + "</font>-" + nickName)
        }
    }

    companion object{
        const val IMG_HOST = "https://cdn.example/images/auto_increment/"
    }
}
