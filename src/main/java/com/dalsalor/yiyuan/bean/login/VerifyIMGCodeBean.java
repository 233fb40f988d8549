package com.dalsalor.yiyuan.bean.login;

import app.data.BaseResult;

/**
 * 图形验证码校验（captcha/verify）的结果。
 */
public class VerifyIMGCodeBean extends BaseResult {
}
