// Stand-in for the Qiyu (NetEase customer service) SDK: the callback Unicorn answers through.
package com.qiyukf.unicorn.api;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
