// Stand-in for the NetEase IM (NIM) SDK: a team (group chat) of the in-process IM.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    /** Extension data only the app's server sets (the app keeps room JSON there). */
    String getExtServer();

    /** Whether the logged-in account is a member. */
    boolean isMyTeam();

    /** Whether ordinary members are muted. */
    boolean isAllMute();
}
