/*
 * Carries the left title settings sent by a web page. All four values are set together in the
 * constructor and returned unchanged by the getters.
 */
package com.dalsalor.yiyuan.bean.web;

/**
 * 网页设置的左侧标题样式：标题、标签文字及其背景色，以及显示状态。
 */
public class WebLeftTitleStyle {

    public String title;
    public String label;
    public String labelBgColor;
    /**
     * Passed through as an int; this class gives status no meaning of its own.
     */
    public int status;

    public WebLeftTitleStyle(String title, String label, String labelBgColor, int status) {
        this.title = title;
        this.label = label;
        this.labelBgColor = labelBgColor;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelBgColor() {
        return labelBgColor;
    }

    public int getStatus() {
        return status;
    }
}
