// Stand-in for Tencent Bugly's crash reporting: Bugly uploads crashes and caught exceptions to Tencent's servers;
// this stand-in uploads nothing and writes them to the device log (logcat) instead.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    static final String TAG = "CrashReport";

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "crash reports go to this log (app id " + appId + ", debug " + isDebug + ")");
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e(TAG, "caught exception", throwable);
    }
}
