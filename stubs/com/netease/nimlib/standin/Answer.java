// Stand-in for the NetEase IM (NIM) SDK: the InvocationFuture of the in-process IM. Its outcome is known when the
// service call returns, so setCallback answers at once on the calling thread.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

final class Answer<T> implements InvocationFuture<T> {
    private final T result;
    private final int code;
    private final Throwable exception;

    private Answer(T result, int code, Throwable exception) {
        this.result = result;
        this.code = code;
        this.exception = exception;
    }

    static <T> Answer<T> success(T result) {
        return new Answer<>(result, NimCloud.OK, null);
    }

    static <T> Answer<T> failure(int code) {
        return new Answer<>(null, code, null);
    }

    static <T> Answer<T> exception(Throwable exception) {
        return new Answer<>(null, 0, exception);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (exception != null) {
            callback.onException(exception);
        } else if (code == NimCloud.OK) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
