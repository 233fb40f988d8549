/*
 * Describes an available update: its version name, description, url and the must flag that decides
 * whether the update can be skipped.
 */
package com.dalsalor.yiyuan.bean.main;

/**
 * 新版本信息：must 为 2 时可选更新，其他为强制更新。
 */
public class CheckVerData {

    public String versionName;
    public String desc;
    public String url;
    public int must;

    public String getVersionName() {
        return versionName;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public int getMust() {
        return must;
    }
}
