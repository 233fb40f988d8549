// Stand-in for the NetEase IM (NIM) SDK: teams and their members in the in-process IM, as the logged-in account sees
// and changes them. Team changes are told to TeamServiceObserver. Failure codes: 803 unknown team, 804 account not in
// the team, 802 not allowed (only the owner and managers mute or remove members, only the owner removes managers,
// the owner cannot quit), 1000 nobody logged in.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamService {
    /** The members still in the team. */
    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    InvocationFuture<Void> removeMembers(String teamId, List<String> accounts);

    InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute);

    /** The logged-in account leaves; a notification message with a LeaveTeamAttachment goes to the team. */
    InvocationFuture<Void> quitTeam(String teamId);

    InvocationFuture<Team> queryTeam(String teamId);

    /** null for an unknown team. */
    Team queryTeamBlock(String teamId);

    /** The teams the logged-in account is in. */
    List<Team> queryTeamListBlock();

    /** null when the account was never a member. */
    TeamMember queryTeamMemberBlock(String teamId, String account);

    /** Sets the logged-in account's nickname in the team. */
    InvocationFuture<Void> updateMyTeamNick(String teamId, String nick);
}
