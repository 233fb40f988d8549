package com.dalsalor.yiyuan.bean.logout;

/**
 * 注销帐户（user/accountlogoff）返回的数据。
 */
public class LogoutResultBean {
}
