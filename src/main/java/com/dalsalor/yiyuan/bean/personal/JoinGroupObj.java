/*
 * Holds one joined group's icon and name, both plain strings read through getters.
 */
package com.dalsalor.yiyuan.bean.personal;

/**
 * 个人主页上一个加入的群：群头像和群名。
 */
public class JoinGroupObj {

    public String icon;
    public String name;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
