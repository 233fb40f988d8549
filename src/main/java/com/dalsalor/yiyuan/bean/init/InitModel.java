/*
 * Holds the app's start-up configuration, and the has*Type methods parse the comma-separated
 * spreadType to tell which launch promotions are on. Each public check calls the private
 * hasSpreadType with one of the four type constants. hasLaunchDialogType combines all four with
 * OR.
 */
package com.dalsalor.yiyuan.bean.init;

import app.data.BaseResult;

import java.util.Arrays;

/**
 * 应用初始化（user/init）的结果：投放信息与开关。
 * jumpType：1 启动后进入投放的游戏（gameId）详情，2 启动后显示投放弹窗，3 启动后打开投放的 H5 页面（spreadJumpH5Url，为空时不跳转）。deleveryMethod 为 2 时按游戏投放。
 * spreadType 为投放弹窗的类型，多个类型以英文逗号分隔（见 has*Type）；spreadJumpH5Url、spreadJumpH5Name 为投放的 H5 页面。
 * hideIntegralLuckyDraw 为 1 时隐藏积分抽奖，lawSelected 为合规协议的状态。
 */
public class InitModel extends BaseResult {

    public int gameId;
    public int jumpType;
    public int deleveryMethod;
    public String spreadType;
    public int adPlatform;
    public String spreadJumpH5Url;
    public String spreadJumpH5Name;
    public int hideIntegralLuckyDraw;
    public int lawSelected;

    /** spreadType 中的类型：单个游戏下载弹窗 */
    public static final String TYPE_LAUNCH_DIALOG = "1";
    /** spreadType 中的类型：活动弹窗 */
    public static final String TYPE_LAUNCH_ACT_DIALOG = "2";
    /** spreadType 中的类型：H5 游戏弹窗 */
    public static final String TYPE_LAUNCH_H5_GAME_DIALOG = "3";
    /** spreadType 中的类型：小游戏 */
    public static final String TYPE_SMALL_GAME = "4";

    /**
     * Splits on commas and looks for an exact piece. For "1,3" the pieces are ["1","3"], so type
     * "3" matches, while "13" matches neither "1" nor "3". In "1, 3" the piece " 3" keeps its
     * space and does not match "3". A null spreadType gives false.
     */
    private boolean hasSpreadType(String type) {
        return spreadType != null && Arrays.asList(spreadType.split(",")).contains(type);
    }

    /**
     * True when any launch-time promotion is configured.
     */
    public boolean hasLaunchDialogType() {
        // For spreadType "2", only hasLaunchActDialogType holds, yet this method still returns
        // true.
        return hasSpreadType(TYPE_LAUNCH_DIALOG) || hasLaunchActDialogType()
                || hasLaunchH5GameDialogType() || hasSmallGameType();
    }

    public boolean hasLaunchActDialogType() {
        return hasSpreadType(TYPE_LAUNCH_ACT_DIALOG);
    }

    public boolean hasLaunchH5GameDialogType() {
        return hasSpreadType(TYPE_LAUNCH_H5_GAME_DIALOG);
    }

    public boolean hasSmallGameType() {
        return hasSpreadType(TYPE_SMALL_GAME);
    }

    public int getGameId() {
        return gameId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getDeleveryMethod() {
        return deleveryMethod;
    }

    public String getSpreadType() {
        return spreadType;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public String getSpreadJumpH5Url() {
        return spreadJumpH5Url;
    }

    public String getSpreadJumpH5Name() {
        return spreadJumpH5Name;
    }

    public int getHideIntegralLuckyDraw() {
        return hideIntegralLuckyDraw;
    }

    public int getLawSelected() {
        return lawSelected;
    }
}
