// Stand-in for the Qiyu (NetEase customer service) SDK: its entry point. The SDK connects the visitor with service
// staff on NetEase's servers; this stand-in contacts no one and only keeps, in this process, who the visitor is.
package com.qiyukf.unicorn.api;

public final class Unicorn {
    private static boolean initialized;
    private static YSFUserInfo userInfo;
    private static ConsultSource lastSource;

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

    /**
     * Opens a session with the service staff for the visitor, from source. No staff is reached: the session is only
     * kept as the last one opened (lastSource). Before initSdk nothing is opened.
     */
    public static void openServiceActivity(android.content.Context context, String title, ConsultSource source) {
        synchronized (Unicorn.class) {
            if (initialized) {
                lastSource = source;
            }
        }
    }

    /** The source of the last session opened, or null. */
    public static synchronized ConsultSource lastSource() {
        return lastSource;
    }
}
