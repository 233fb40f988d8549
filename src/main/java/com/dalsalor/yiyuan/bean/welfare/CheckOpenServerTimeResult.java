/*
 * Both bounds are primitive longs, so a value absent from the response reads as 0, the epoch.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.data.BaseResult;

/**
 * 可选的开服时间范围（activity/checkOpenserverTime），时间为毫秒时间戳。
 */
public class CheckOpenServerTimeResult extends BaseResult {

    public long canChoiceBeginTime;
    public long canChoiceEndTime;

    public long getCanChoiceBeginTime() {
        return canChoiceBeginTime;
    }

    public long getCanChoiceEndTime() {
        return canChoiceEndTime;
    }
}
