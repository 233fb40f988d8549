// Stand-in for the NetEase IM (NIM) SDK: the callback an InvocationFuture answers through.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    /** code: a response code of the in-process IM (see com.netease.nimlib.standin.NimCloud). */
    void onFailed(int code);

    void onException(Throwable exception);
}
