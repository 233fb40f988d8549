/*
 * Carries two integers from a web page to the community screen. They are set once through the
 * constructor and then read through getters, and nothing here converts their units.
 */
package com.dalsalor.yiyuan.bean.web;

/**
 * 网页告诉社区页顶栏的位置（EventBus 标签 "refresh_community_bar_top"）：上边距与标题栏高度。
 */
public class WebCommunitySpace {

    public int marginTop;
    public int titleBarHeight;

    public WebCommunitySpace(int marginTop, int titleBarHeight) {
        this.marginTop = marginTop;
        this.titleBarHeight = titleBarHeight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getTitleBarHeight() {
        return titleBarHeight;
    }
}
