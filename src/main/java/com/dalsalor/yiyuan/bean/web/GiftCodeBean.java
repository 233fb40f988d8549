package com.dalsalor.yiyuan.bean.web;

/**
 * 网页请求的礼包码数据。
 */
public class GiftCodeBean {
}
