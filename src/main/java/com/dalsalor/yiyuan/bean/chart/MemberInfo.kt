/*
 * Describes a team member for display by combining NIM user data with team-member data.
 * getNickOrName picks the display name. getNickAndServerName extends that name with a colored
 * server name read from the member's extension map and returns HTML-rendered text. roleType is a
 * nullable copy of the constructor value, and status and aitAllCount both start at 0.
 */
package com.dalsalor.yiyuan.bean.chart

import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import app.util.StringUtils
import app.common.base.util.color.ColorHexUtil
import com.dalsalor.yiyuan.utils.GsonUtils
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.yuewan.sfgdt01.R
import java.io.Serializable

class MemberInfo(var groupId: String?,
                 var account: String?,
                 var name: String?,
                 var letter: String?,
                 var nimUser: NimUserInfo?,
                 roleType: TeamMemberType,
                 var nickName: String?,
                 var officialImg: String,
                 var nimTeamMember: TeamMember?) : Serializable {

    var roleType: TeamMemberType? = roleType
    var status = 0

    var aitAllCount = 0

    /**
     * Falls back to the bare name when there is no team member, no extension or no gameServer
     * entry, or when parsing gives null or an empty serverName.
     */
    fun getNickAndServerName(): Spanned {
        val nickOrName = getNickOrName()
        var serverName = ""
        if (nimTeamMember != null && nimTeamMember?.extension != null) {
            val extension = nimTeamMember!!.extension
            if (extension!!["gameServer"] != null) {
                // The extension value is turned back into a string with toString and then parsed
                // as JSON into GameServer.
                val server = GsonUtils.fromJson(extension["gameServer"].toString(), GameServer::class.java)
                if (server != null) {
                    serverName = server.serverName ?: ""
                }
            }
        }

        return if (StringUtils.isEmpty(serverName)) {
            Html.fromHtml(nickOrName)
        } else {
            // For example, name A and server S render as A-S, with only S inside a font tag whose
            // color comes from a color resource.
            Html.fromHtml(nickOrName + "-<font color='" + ColorHexUtil.getColorHex(R.color.color_FF191B1B) + "'>" + serverName + "</font>")
        }
    }

    /**
     * A null or empty nickName falls back to name, which may itself be null.
     */
    fun getNickOrName(): String? {
        return if (TextUtils.isEmpty(nickName)) {
            name
        } else {
            nickName
        }
    }

    fun getStatusMsg(): String {
        // Only status 1 gives the in-game label; 0 and every other value show online.
        return if (status == 1) "游戏中" else "在线"
    }
}
