/*
 * Holds one splash-screen ad as it was parsed. The response fills the public fields, and each
 * getter returns its field unchanged. The three link fields together describe where a tap goes,
 * and nothing here validates them.
 */
package com.dalsalor.yiyuan.bean.splash;

/**
 * 启动页广告（screen/getscreen）：图片，点击按 linkType、jumpurl、subjectType 跳转。
 */
public class ADData {

    public int id;
    public String title;
    public String image;
    public int linkType;
    public String jumpurl;
    public int subjectType;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public int getSubjectType() {
        return subjectType;
    }
}
