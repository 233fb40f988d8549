/*
 * Holds a profile's record of played games and joined groups. The totals are fields of their own
 * and are not derived from the list sizes.
 */
package com.dalsalor.yiyuan.bean.personal;

import java.util.List;

/**
 * 个人主页的档案（membersinfo/getmembersinforecordlist）：玩过的游戏与加入的群。
 * gameShow 为 0 时公开玩过的游戏。
 */
public class PersonalFilesResult {

    public int gameShow;
    public int playGamesTotal;
    public int joinGroupChatTotal;
    public List<PlayGamesObj> playGamesVos;
    public List<JoinGroupObj> joinGroupChatVos;

    public int getGameShow() {
        return gameShow;
    }

    public int getPlayGamesTotal() {
        return playGamesTotal;
    }

    public int getJoinGroupChatTotal() {
        return joinGroupChatTotal;
    }

    public List<PlayGamesObj> getPlayGamesVos() {
        return playGamesVos;
    }

    public List<JoinGroupObj> getJoinGroupChatVos() {
        return joinGroupChatVos;
    }
}
