/*
 * Supplies the banner layout for BaseVideoController to inflate and otherwise keeps the base
 * behavior.
 */
package com.dalsalor.yiyuan.custom.dkplayer.banner

import android.content.Context
import android.util.AttributeSet
import com.dueeeke.videoplayer.controller.BaseVideoController
import com.yuewan.sfgdt01.R

class BannerVideoController @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) :
    BaseVideoController(context, attributeSet, defaultStyle) {
    override fun getLayoutId(): Int {
        return R.layout.layout_banner_video_controller
    }
}
