// Stand-in for the NetEase IM (NIM) SDK: observer of changed team members (muted, renamed, removed, left: a member
// that is gone comes with isInTeam() false). Events are delivered on the main looper.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamServiceObserver {
    void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register);
}
