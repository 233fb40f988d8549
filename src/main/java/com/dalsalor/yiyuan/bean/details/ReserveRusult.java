/*
 * Adds one int status to BaseResult; its values are not defined in this class.
 */
package com.dalsalor.yiyuan.bean.details;

import app.data.BaseResult;

/**
 * 预约/取消预约游戏的结果，status 为预约后的状态。
 */
public class ReserveRusult extends BaseResult {

    public int status;

    public int getStatus() {
        return status;
    }
}
