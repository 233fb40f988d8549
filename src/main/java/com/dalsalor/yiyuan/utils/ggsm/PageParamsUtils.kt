/*
 * One lazily created, synchronized instance forwards page variables to EventTracker for the given
 * activity, with a fixed page name for each method.
 */
package com.dalsalor.yiyuan.utils.ggsm

import android.app.Activity
import app.common.EventTracker

/**
 * GrowingIO 页面变量：游戏详情页与群聊页带上所属的游戏或群。
 */
class PageParamsUtils private constructor() {

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PageParamsUtils() }

        fun getInstance(): PageParamsUtils = INSTANCE
    }

    fun setGameParams(activity: Activity, gameId: Int, gameName: String?) {
        // Null names are sent as empty strings; ids are passed unchanged.
        EventTracker.setActivityGamePageVariable(activity, "游戏详情", gameId, gameName.orEmpty())
    }

    fun initChartParams(activity: Activity, roomId: String?, roomName: String?) {
        EventTracker.setActivityGroupPageVariable(activity, "游戏群聊", roomId.orEmpty(), roomName.orEmpty())
    }
}
