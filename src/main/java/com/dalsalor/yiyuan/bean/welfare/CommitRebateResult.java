/*
 * The new application's id is a primitive int, so an absent value reads as 0.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.data.BaseResult;

/**
 * 申请福利（activity/applyWelfare）的结果：data 为这次申请的 id。
 */
public class CommitRebateResult extends BaseResult {

    public int data;

    public int getData() {
        return data;
    }
}
