/*
 * Gives screen measures in pixels: the width and the width-height text reuse DensityUtil's display
 * metrics, while the status-bar height is looked up by name among the framework's dimension
 * resources.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }

    /** 状态栏高度(px)；0 when the system defines none. */
    public static int getStatusBarHeight(Context context) {
        // Without a context the system resources are used, as in DensityUtil.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** 屏幕宽高文本 "宽_高"(px)，如 "1080_2340" */
    public static String getw_h(Context context) {
        return DensityUtil.getScreenWidth(context) + "_" + DensityUtil.getScreenHeight(context);
    }
}
