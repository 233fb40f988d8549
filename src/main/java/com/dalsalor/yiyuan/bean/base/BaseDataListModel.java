package com.dalsalor.yiyuan.bean.base;

import java.util.List;

import app.data.BaseResult;

/**
 * 描述：data 为列表（JSON 键 "dataList"）的网络数据封装类
 */
public class BaseDataListModel<T> extends BaseResult {

    /**
     * Builds a failure result with code -1 and no list.
     */
    public static <V> BaseDataListModel<V> onFail(String msg) {
        BaseDataListModel<V> result = new BaseDataListModel<>();
        result.setCode(-1);
        result.setMessage(msg);
        return result;
    }

    public List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Only code 0 counts as success.
     */
    public boolean isSuccess() {
        return getCode() == 0;
    }
}
