/*
 * Each instance carries the group title alongside its own game fields, so a list of them repeats
 * the title on every item and the title can be read from any element; getters return fields
 * unchanged.
 */
package com.dalsalor.yiyuan.bean.details;

import java.util.List;

/**
 * 游戏合集（game/getGroupGames）中的一个游戏；title 为合集标题。
 */
public class GroupGameBean {

    public String title;
    public int gameId;
    public String gameName;
    public String gameIcon;
    /**
     * Held as a String, unlike the numeric score of the other game beans here, so no number
     * formatting applies to it.
     */
    public String scoreStr;
    public String tagStr;
    public List<TabBean> gameTagList;
    public boolean firstServer;

    public String getTitle() {
        return title;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getScoreStr() {
        return scoreStr;
    }

    public String getTagStr() {
        return tagStr;
    }

    public List<TabBean> getGameTagList() {
        return gameTagList;
    }

    public boolean isFirstServer() {
        return firstServer;
    }
}
