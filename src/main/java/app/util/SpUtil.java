package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写工具类
 *
 * All methods use one preferences file, so a value stored through one variant (with or without
 * a context, "App" or "Global") is read by every other variant under the same key. The variants
 * without a context, and calls whose context is null, use the application context. Writes are
 * applied asynchronously.
 */
public class SpUtil {

    private static final String FILE_NAME = "sp_data";

    private static SharedPreferences prefs(Context context) {
        Context ctx = context != null ? context : AppContext.getContext();
        return ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    // ---- boolean ----

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(null, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    /** An absent key reads as false. */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getBoolean(null, key, defValue);
    }

    /** An absent key reads as false. */
    public static boolean getBoolean(String key) {
        return getBoolean(null, key, false);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static boolean readBoolean(String key, boolean defValue) {
        return getBoolean(null, key, defValue);
    }

    public static boolean getAppBoolean(String key, boolean defValue) {
        return getBoolean(null, key, defValue);
    }

    public static void putAppBoolean(String key, boolean value) {
        putBoolean(null, key, value);
    }

    public static void putGlobalBoolean(String key, boolean value) {
        putBoolean(null, key, value);
    }

    /** True once the key has been stored as true. */
    public static boolean hasFlag(Context context, String key) {
        return getBoolean(context, key, false);
    }

    // ---- String ----

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putString(String key, String value) {
        putString(null, key, value);
    }

    public static void putGlobalString(String key, String value) {
        putString(null, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getString(null, key, defValue);
    }

    public static String getAppString(String key, String defValue) {
        return getString(null, key, defValue);
    }

    // ---- int ----

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putInt(String key, int value) {
        putInt(null, key, value);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    // ---- long ----

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putLong(String key, long value) {
        putLong(null, key, value);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    /** An absent key reads as -1 (the callers' "never stored"). */
    public static long getLong(Context context, String key) {
        return getLong(context, key, -1L);
    }

    public static long getLongOrDefault(Context context, String key, long defValue) {
        return getLong(context, key, defValue);
    }
}
