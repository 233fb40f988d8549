package com.dalsalor.yiyuan.bean.gift;

import app.data.BaseResult;

/**
 * 礼包详情（gift/getgiftdetail）。
 */
public class GiftDetailBean extends BaseResult {
}
