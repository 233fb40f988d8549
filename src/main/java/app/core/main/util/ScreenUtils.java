/*
 * Forwards queries for screen height and status bar height, both in pixels, to the app's density
 * and screen helpers.
 */
package app.core.main.util;

import android.content.Context;

import app.util.DensityUtil;
import app.util.ScreenUtil;

/**
 * 屏幕高度与状态栏高度
 */
public class ScreenUtils {

    /** 屏幕高度(px)，不含系统导航栏 */
    public static int getScreenHeight(Context context) {
        return DensityUtil.getScreenHeight(context);
    }

    /** 状态栏高度(px) */
    public static int getStatusBarHeight(Context context) {
        return ScreenUtil.getStatusBarHeight(context);
    }
}
