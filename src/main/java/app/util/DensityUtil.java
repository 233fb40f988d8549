package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 尺寸换算与屏幕尺寸工具类
 *
 * The dp to px conversions all round to the nearest pixel, e.g. 17dp at density 2.75 gives 47px.
 * The callers pass the context first or second, so each conversion takes both orders.
 */
public class DensityUtil {

    private static DisplayMetrics metrics(Context context) {
        // Without a context the system metrics are used; they share the device density.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics();
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(int dp, Context context) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(int dp, Context context) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(int dp, Context context) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dp(int dp, Context context) {
        return dp2px(context, dp);
    }

    /** 屏幕宽度(px) */
    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    /** 屏幕高度(px)，不含系统导航栏 */
    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
