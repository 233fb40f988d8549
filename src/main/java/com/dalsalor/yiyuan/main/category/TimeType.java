package com.dalsalor.yiyuan.main.category;

/**
 * 开服列表的时间段。
 */
public enum TimeType {
    today
}
