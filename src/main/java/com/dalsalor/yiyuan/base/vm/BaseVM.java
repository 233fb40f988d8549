package com.dalsalor.yiyuan.base.vm;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A BaseViewModel that publishes its main result of type T through data. setData delivers at
 * once on the main thread and posts from any other.
 */
public abstract class BaseVM<T> extends BaseViewModel {

    public final MutableLiveData<T> data = new MutableLiveData<>();

    public MutableLiveData<T> getData() {
        return data;
    }

    public void setData(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
