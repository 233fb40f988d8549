/*
 * Paged response wrapper; dataPage stays null until set, so getDataPage may return null.
 */
package com.dalsalor.yiyuan.bean.base;

import app.data.BaseResult;

/**
 * 描述：分页接口的网络数据封装类，分页数据在 JSON 键 "dataPage" 下
 */
public class BasePageModel<T> extends BaseResult {

    public PageData<T> dataPage;

    public PageData<T> getDataPage() {
        return dataPage;
    }
}
