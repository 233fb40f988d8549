/*
 * Wraps the LoginData returned by login, registration or binding, read through getData.
 */
package com.dalsalor.yiyuan.bean.login;

import app.data.BaseResult;

/**
 * 登录、注册或绑定帐号的结果。
 */
public class LoginBean extends BaseResult {

    public LoginData data;

    public LoginData getData() {
        return data;
    }
}
