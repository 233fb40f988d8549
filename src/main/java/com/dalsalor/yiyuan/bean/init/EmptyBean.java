package com.dalsalor.yiyuan.bean.init;

/**
 * 不带数据的事件（EventBus 标签 "Empty"）。
 */
public class EmptyBean {
}
