// Stand-in for the Qiyu (NetEase customer service) SDK: its entry point. The SDK connects the visitor with service
// staff on NetEase's servers; this stand-in contacts no one and only keeps, in this process, who the visitor is.
package com.qiyukf.unicorn.api;

public final class Unicorn {
    private static boolean initialized;
    private static YSFUserInfo userInfo;

    private Unicorn() {
    }

    public static synchronized void initSdk() {
        initialized = true;
    }

    /**
     * Makes userInfo the visitor and answers onSuccess through the callback at once. Before initSdk the call is
     * refused: it returns false and the callback is not called.
     */
    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        synchronized (Unicorn.class) {
            if (!initialized) {
                return false;
            }
            userInfo = info;
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }
}
