package com.dalsalor.yiyuan.bean.sdklogin;

import app.data.BaseResult;

/**
 * 游戏 SDK 登录令牌（user/getsdklogintoken）的结果。
 */
public class TokenBean extends BaseResult {
}
