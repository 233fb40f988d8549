package com.dalsalor.yiyuan.main.category;

/**
 * 开服列表的时间段。The date tabs of the open-test and open-service lists; the server and the
 * tracking number them from 1 (ordinal + 1), as OpenData's timeType: 1 今日，2 明日，3 之后.
 */
public enum TimeType {
    today, tomorrow, later
}
