/*
 * Wraps a single GiftEntity as the detail of one gift, read through getData.
 */
package com.dalsalor.yiyuan.bean.gift;

import app.data.BaseResult;

/**
 * 礼包详情（gift/getgiftdetail）：data 为这个礼包（名称、内容）。
 */
public class GiftDetailBean extends BaseResult {

    public GiftEntity data;

    public GiftEntity getData() {
        return data;
    }
}
