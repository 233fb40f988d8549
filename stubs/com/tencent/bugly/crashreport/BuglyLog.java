// Stand-in for Tencent Bugly's log: Bugly keeps these lines to upload with a crash report; this stand-in writes them
// to the device log (logcat) only.
package com.tencent.bugly.crashreport;

import android.util.Log;

public final class BuglyLog {
    private BuglyLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
