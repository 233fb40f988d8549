// Stand-in for the NetEase IM (NIM) SDK: its entry point. config/initSDK start the in-process IM
// (com.netease.nimlib.standin.NimCloud), getService hands out one instance per service interface, getStatus reports
// the login status. Nothing contacts a network.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.NimCloud;

public final class NIMClient {
    private NIMClient() {
    }

    /** Keeps the options; a non-null loginInfo is logged in automatically once initSDK has completed. */
    public static void config(Context context, LoginInfo loginInfo, SDKOptions options) {
        NimCloud.get().config(context, loginInfo, options);
    }

    /**
     * Completes the initialisation and tells the main-process-init observers through the main looper, so observers
     * registered right after this call still hear it.
     */
    public static void initSDK() {
        NimCloud.get().initSdk();
    }

    public static <T> T getService(Class<T> clazz) {
        return NimCloud.get().service(clazz);
    }

    public static StatusCode getStatus() {
        return NimCloud.get().getStatus();
    }
}
