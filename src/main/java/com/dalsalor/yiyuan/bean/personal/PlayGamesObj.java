/*
 * Holds one played game's icon and name as plain strings read through getters.
 */
package com.dalsalor.yiyuan.bean.personal;

/**
 * 个人主页上一个玩过的游戏：图标和名称。
 */
public class PlayGamesObj {

    public String gameIcon;
    public String gameName;

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameName() {
        return gameName;
    }
}
