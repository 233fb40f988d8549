package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * 日志工具类
 *
 * Every call writes to logcat; a null message is written as "null". log, d and debug write at
 * debug level, info and i at info level, error and e at error level.
 */
public class Logger {

    private static String text(String msg) {
        return String.valueOf(msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, text(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, text(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, text(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, text(msg));
    }

    /** True for a debuggable build of the app; false while no Application exists yet. */
    public static boolean isDebug() {
        Context context = AppContext.getContext();
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
