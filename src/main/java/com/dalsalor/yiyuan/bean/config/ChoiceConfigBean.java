/*
 * Config item; getters return type and status as stored, both 0 when unset.
 */
package com.dalsalor.yiyuan.bean.config;

/**
 * 一项精选配置（setting/getByCode）。type 为 1 的一项带开关状态 status（1 为开）。
 */
public class ChoiceConfigBean {

    public int type;
    public int status;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
