/*
 * Binds one member tile in the team settings list, giving the layout the NIM user info and the
 * name chosen by getShowNickOrName.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.GroupNimUserInfo
import com.dalsalor.yiyuan.databinding.NimSettingMemberItemBinding

class NimSettingMemberHolder(val settingBinding: NimSettingMemberItemBinding) : RecyclerView.ViewHolder(settingBinding.root) {

    fun bindMember(info: GroupNimUserInfo) {
        settingBinding.userInfo = info.nimUserInfo
        settingBinding.name = info.getShowNickOrName()
    }
}
