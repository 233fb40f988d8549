// Stand-in for the NetEase IM (NIM) SDK: an account's membership of a team.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;
import java.util.Map;

public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    String getTeamNick();

    /** False once the account left or was removed. */
    boolean isInTeam();

    boolean isMute();

    /** Extension data only the app's server sets. */
    Map<String, Object> getExtension();
}
