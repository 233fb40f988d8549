/*
 * Token holder; getToken returns null when the token was never set.
 */
package com.dalsalor.yiyuan.bean.details;

/**
 * user/getbeetoken 返回的数据。
 */
public class GDTokenResult {

    public String token;

    public String getToken() {
        return token;
    }
}
