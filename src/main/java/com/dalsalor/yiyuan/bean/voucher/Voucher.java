package com.dalsalor.yiyuan.bean.voucher;

/**
 * 代金券详情。currentStatus 为 4 时已使用、5 时已过期；classify 为 1 时只能用于 gameName，
 * 否则可用于除 excludeGameNames_two 以外的全部游戏。
 */
public class Voucher {

    public int currentStatus;
    public int classify;
    public String gameName;
    public String excludeGameNames_two;

    public int getCurrentStatus() {
        return currentStatus;
    }

    public int getClassify() {
        return classify;
    }

    public String getGameName() {
        return gameName;
    }

    public String getExcludeGameNames_two() {
        return excludeGameNames_two;
    }
}
