// Stand-in for the NetEase IM (NIM) SDK: the observer interface its *Observer services take. Nothing here contacts a
// network; the in-process IM lives in com.netease.nimlib.standin.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
