/*
 * Holds one recommended tag as five public fields, each with a getter that returns the field
 * unchanged; nothing here checks or converts the values, so linkType, jumpurl and needLogin reach
 * the click handling exactly as set.
 */
package com.dalsalor.yiyuan.bean.details;

/**
 * 游戏详情页的推荐标签。点击时按 linkType 与 jumpurl 跳转，needLogin 为 true 时先要求登录。
 */
public class GameRecommendTagBean {

    public String name;
    public String icon;
    public int linkType;
    public String jumpurl;
    public boolean needLogin;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public boolean getNeedLogin() {
        return needLogin;
    }
}
