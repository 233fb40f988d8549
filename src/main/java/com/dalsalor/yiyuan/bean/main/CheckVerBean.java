/*
 * Wraps the CheckVerData that describes the newer version, read through getData.
 */
package com.dalsalor.yiyuan.bean.main;

import app.data.BaseResult;

/**
 * 版本检查（version/check）的结果。
 */
public class CheckVerBean extends BaseResult {

    public CheckVerData data;

    public CheckVerData getData() {
        return data;
    }
}
