package app.base.common.chat.message.view.style

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType

/**
 * Colour of the sender's name on incoming messages: the owner and the managers of the team in
 * the app colour, everybody else grey.
 */
object MessageStyleHelper {

    private const val MANAGER_COLOR = 0xFF2D8CF0.toInt()
    private const val MEMBER_COLOR = 0xFF8A8A8F.toInt()

    fun getSupportedColor(message: IMMessage): Int {
        val sessionId = message.sessionId
        val account = message.fromAccount
        if (sessionId.isNullOrEmpty() || account.isNullOrEmpty()) return MEMBER_COLOR
        val type = NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(sessionId, account)?.type
        return if (type == TeamMemberType.Owner || type == TeamMemberType.Manager) MANAGER_COLOR else MEMBER_COLOR
    }
}
