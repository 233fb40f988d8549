/*
 * A process-wide holder of the mute-time choices: setSettingList replaces them and getSettingList
 * hands out a copy, both under the object's lock.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.bean.chart.MuteTimeBean

/**
 * 群聊配置：禁言时长的选项（setting/getByCode），每个进程只需请求一次。
 */
object NimConfigManager {

    private val settingList = ArrayList<MuteTimeBean>()

    fun getConfig(): NimConfigManager = this

    /** The mute-time choices; empty until loaded. */
    @Synchronized
    fun getSettingList(): List<MuteTimeBean> = ArrayList(settingList)

    @Synchronized
    fun setSettingList(list: List<MuteTimeBean>?) {
        settingList.clear()
        // A null list leaves the choices empty.
        list?.let { settingList.addAll(it) }
    }
}
