package logging.debug;

import android.util.Log;

/**
 * Debug-only log line (the JS bridge notes malformed calls with it).
 */
public class DebugLog {

    private static final String TAG = "DebugLog";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
