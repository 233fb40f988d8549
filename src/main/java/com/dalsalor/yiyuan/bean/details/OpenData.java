/*
 * Holds one row of a server opening table as three strings plus two int codes, with getters that
 * return the fields unchanged.
 */
package com.dalsalor.yiyuan.bean.details;

/**
 * 开服表中的一条：time 开服时间，server 区服名；fist 为 1 表示首发。
 */
public class OpenData {

    public String time;
    public String server;
    public String day;
    /** 1 今日，2 明日，其他显示 day */
    public int timeType;
    /** 1 表示首发 */
    public int isFist;

    /**
     * Shares the field's name and returns an int, not a boolean, so callers compare the result
     * with 1 rather than testing it as a flag.
     */
    public int isFist() {
        return isFist;
    }

    public String getTime() {
        return time;
    }

    public String getServer() {
        return server;
    }

    public String getDay() {
        return day;
    }

    public int getTimeType() {
        return timeType;
    }
}
