package com.dalsalor.yiyuan.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * Base of the wiki (百科) pages. A wiki page shared to a group broadcasts
 * "custom.dalsalor.finshActivity"; every open wiki page then closes, so the group chat opens on top
 * of the screen the wiki was entered from.
 */
public abstract class WikipediaBaseActivity extends BaseActivity {

    public static final String ACTION_FINISH = "custom.dalsalor.finshActivity";

    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter(ACTION_FINISH);
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            registerReceiver(finishReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(finishReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    /** Whether the logged-in IM account is a member of at least one group (sharing needs one). */
    public boolean userIsJoinGroup() {
        List<Team> teams = NIMClient.getService(TeamService.class).queryTeamListBlock();
        if (teams == null) {
            return false;
        }
        for (Team team : teams) {
            if (team.isMyTeam()) {
                return true;
            }
        }
        return false;
    }
}
