/*
 * Switch-tab record; getters return fields unchanged, null or 0 when unset.
 */
package com.dalsalor.yiyuan.bean.details;

/**
 * 游戏详情页的切换标签（如攻略、百科页）。switchStats 为 1 时开启；switchType 决定打开方式。
 */
public class DetailTipsBean {

    public String switchName;
    public String switchUrl;
    public int switchType;
    public int switchStats;

    public String getSwitchName() {
        return switchName;
    }

    public String getSwitchUrl() {
        return switchUrl;
    }

    public int getSwitchType() {
        return switchType;
    }

    /**
     * An int flag: compare with 1 rather than treating any nonzero value as on.
     */
    public int getSwitchStats() {
        return switchStats;
    }
}
