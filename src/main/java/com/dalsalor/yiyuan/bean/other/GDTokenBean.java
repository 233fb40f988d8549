/*
 * Carries the encoded token as a plain String in data, read through getData.
 */
package com.dalsalor.yiyuan.bean.other;

import app.data.BaseResult;

/**
 * 令牌编码（user/tokenencode）的结果：data 为编码后的令牌。
 */
public class GDTokenBean extends BaseResult {

    public String data;

    public String getData() {
        return data;
    }
}
