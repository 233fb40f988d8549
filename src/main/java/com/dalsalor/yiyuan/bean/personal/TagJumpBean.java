/*
 * Holds one tag entry's picture and an int type that selects the kind of tag.
 */
package com.dalsalor.yiyuan.bean.personal;

/**
 * 个人主页上的一个标签入口：图片，type 0 为省钱卡、1 为 VIP。
 */
public class TagJumpBean {

    public String picture;
    public int type;

    public String getPicture() {
        return picture;
    }

    public int getType() {
        return type;
    }
}
