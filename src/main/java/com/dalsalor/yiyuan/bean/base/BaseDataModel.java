/*
 * Wraps a server response as BaseResult plus a typed payload, with code 0 meaning success and any
 * other code meaning failure. The static factories build results in code: onSuccess sets code 0
 * and the data, onFail sets code -1 or the given code with a message, and the no-argument onFail
 * takes its message from the system_error string resource.
 */
package com.dalsalor.yiyuan.bean.base;

import com.dalsalor.yiyuan.app.BTApp;
import com.google.gson.annotations.SerializedName;
import com.yuewan.sfgdt01.R;

import app.data.BaseResult;

/**
 * 描述：网络数据封装类
 */
public class BaseDataModel<T> extends BaseResult {


    public static <V> BaseDataModel<V> onFail(String msg) {
        BaseDataModel<V> result = new BaseDataModel<>();
        result.setCode(-1);
        result.setMessage(msg);
        return result;
    }

    public static <V> BaseDataModel<V> onFail(String msg, int responseCode) {
        BaseDataModel<V> result = new BaseDataModel<>();
        result.setCode(responseCode);
        result.setMessage(msg);
        return result;
    }

    public static <V> BaseDataModel<V> onFail() {
        return onFail(BTApp.getContext().getString(R.string.system_error));
    }

    public static <V> BaseDataModel<V> onSuccess(V data) {
        BaseDataModel<V> result = new BaseDataModel<>();
        result.setCode(0);
        result.setData(data);
        return result;
    }

    /**
     * Gson fills this from any of the listed JSON keys, so one wrapper fits payloads named data,
     * dataPage, dataList or membersVo.
     */
    @SerializedName(value = "data", alternate = {"dataPage", "dataList", "membersVo"})
    public T data;

    public T getData() {
        return data;
    }

    public boolean isFail() {
        return getCode() != 0;
    }

    public boolean isSuccess() {
        return getCode() == 0;
    }

    public void setData(T data) {
        this.data = data;
    }

}
