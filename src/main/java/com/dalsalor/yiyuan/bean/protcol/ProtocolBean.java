/*
 * Holds the privacy policy url and an int version, which compares numerically with a stored
 * accepted version.
 */
package com.dalsalor.yiyuan.bean.protcol;

import app.data.BaseResult;

/**
 * 隐私协议的版本（version/ysversion）：ysUrl 为协议地址，ysVersionCode 为版本号（高于已同意的版本时重新弹窗）。
 */
public class ProtocolBean extends BaseResult {

    public String ysUrl;
    public int ysVersionCode;

    public String getYsUrl() {
        return ysUrl;
    }

    public int getYsVersionCode() {
        return ysVersionCode;
    }
}
