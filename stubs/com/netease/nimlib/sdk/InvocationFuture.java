// Stand-in for the NetEase IM (NIM) SDK: what the asynchronous service calls return. The in-process IM has its answer
// ready when the call returns, so setCallback answers at once, on the calling thread.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
