package com.dalsalor.yiyuan.bean.config;

/**
 * 一项精选配置（setting/getByCode）。
 */
public class ChoiceConfigBean {
}
