/*
 * Holds the excluded game names as plain strings, read through getGameName.
 */
package com.dalsalor.yiyuan.bean.init;

import java.util.List;

/**
 * 不参与平台币活动的游戏名单（game/getAppTtbBlackdata）。
 */
public class BlackDataBean {

    public List<String> gameName;

    public List<String> getGameName() {
        return gameName;
    }
}
