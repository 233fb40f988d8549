/*
 * Sets the colour of an activity's status bar and whether its text and icons are dark. Every
 * setter named light, dark or mode passes its flag unchanged to setDarkIcons, so true means dark
 * icons under every name. setStatusBar and setTransparentStatusBar both build on
 * setStatusBarColor.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * 状态栏颜色与文字颜色工具类
 *
 * "Light" status bar and "dark" mode mean the same here: dark text and icons, for a light
 * background. A null activity is ignored.
 */
public class StatusBarUtils {

    /** true: 深色文字/图标；false: 白色文字/图标 */
    private static void setDarkIcons(Activity activity, boolean dark) {
        // With no activity there is no window to change, so every method here returns without
        // effect.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        setDarkIcons(activity, light);
    }

    public static void setLightMode(Activity activity, boolean light) {
        setDarkIcons(activity, light);
    }

    public static void setDarkMode(Activity activity, boolean dark) {
        setDarkIcons(activity, dark);
    }

    public static void setStatusBarDark(Activity activity, boolean dark) {
        setDarkIcons(activity, dark);
    }

    public static void setStatusBarMode(Activity activity, boolean dark) {
        setDarkIcons(activity, dark);
    }

    /** Paints the status bar with the color; the content stays below the bar. */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with the translucent flag cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so both come before the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** 设置状态栏颜色，并按 blackText 设置深色或白色文字 */
    public static void setStatusBar(Activity activity, boolean blackText, int color) {
        setStatusBarColor(activity, color);
        setDarkIcons(activity, blackText);
    }

    /** 透明状态栏，内容延伸到状态栏下方 */
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // OR keeps the flags already set; LAYOUT_FULLSCREEN lets content lay out under the status
        // bar, and LAYOUT_STABLE keeps its insets steady when bars hide or show.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The transparent colour then lets that content show through the bar.
        setStatusBarColor(activity, Color.TRANSPARENT);
    }
}
