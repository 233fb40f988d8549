package com.dalsalor.yiyuan.bean.userinfo;

/**
 * 注册检查（user/regCheck）返回的数据。
 */
public class UserRegcheckBean {
}
