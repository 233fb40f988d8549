package com.dalsalor.yiyuan.bean.config;

/**
 * 一项精选配置（setting/getByCode）：type 为配置项（1 为精选开关），status 为 1 时打开。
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
