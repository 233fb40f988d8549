/*
 * Adds type to the inherited result fields; type reads 0 when unset.
 */
package com.dalsalor.yiyuan.bean.details;

import app.data.BaseResult;

/**
 * 关注/取消关注游戏的结果，type 为关注后的状态。
 */
public class FollowGameResult extends BaseResult {

    public int type;

    public int getType() {
        return type;
    }
}
