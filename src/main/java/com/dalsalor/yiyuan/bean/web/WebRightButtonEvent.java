/*
 * Carries one right-button description from a web page in a single constructor call. The getters
 * return each value unchanged, and the getter getCalll repeats the field's spelling.
 */
package com.dalsalor.yiyuan.bean.web;

/**
 * 网页设置的标题栏右侧按钮（EventBus 标签 "web_right_button"）：文字颜色、背景色、名称、类型、图标类型，
 * 以及点击时回调的 JS 方法名（calll）。
 */
public class WebRightButtonEvent {

    /**
     * Colours are kept as the strings received; an invalid colour only shows up when something
     * parses it.
     */
    public String textColor;
    public String bgColor;
    public String name;
    public int type;
    public int iconType;
    /**
     * Name of the page-side function to call on tap, kept as plain text.
     */
    public String calll;

    public WebRightButtonEvent(String textColor, String bgColor, String name, int type, int iconType, String calll) {
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.name = name;
        this.type = type;
        this.iconType = iconType;
        this.calll = calll;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getIconType() {
        return iconType;
    }

    public String getCalll() {
        return calll;
    }
}
