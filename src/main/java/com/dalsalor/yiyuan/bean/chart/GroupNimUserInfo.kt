/*
 * Pairs a NetEase NIM user profile with an optional group nickname and shows the nickname when it
 * is non-empty, otherwise the profile name.
 */
package com.dalsalor.yiyuan.bean.chart

import android.text.TextUtils
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

data class GroupNimUserInfo(var nickName: String = "",
                            var nimUserInfo: NimUserInfo) {
    fun getShowNickOrName(): String {
        if (TextUtils.isEmpty(nickName)) {
            return nimUserInfo.name
        }
        return nickName
    }
}
