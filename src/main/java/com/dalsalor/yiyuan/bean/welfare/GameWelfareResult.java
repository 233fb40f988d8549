package com.dalsalor.yiyuan.bean.welfare;

import app.data.BaseResult;

/**
 * 游戏的福利活动（activity/activityWelfareYiYuanList）。
 */
public class GameWelfareResult extends BaseResult {
}
