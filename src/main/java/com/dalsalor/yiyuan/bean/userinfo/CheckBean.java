package com.dalsalor.yiyuan.bean.userinfo;

import app.data.BaseResult;

/**
 * 短信验证码校验（user/sms/check）的结果。
 */
public class CheckBean extends BaseResult {
}
