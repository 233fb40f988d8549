// Stand-in for the GrowingIO auto-tracking SDK: the hooks its build plugin put after clicks, visibility changes,
// shown dialogs and toasts, page scrolls and WebView loads. The app still does each of these itself; the hooks only
// reported them to GrowingIO's servers, so here they do nothing.
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

public final class VdsAgent {
    private VdsAgent() {
    }

    public static void lambdaOnClick(View view) {
    }

    public static void onClick(Object listener, View view) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showToast(Toast toast) {
    }

    public static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {
    }

    public static void onPageScrolled(Object listener, int position, float positionOffset,
                                      int positionOffsetPixels) {
    }

    public static void onProgressChangedStart(WebView view, int newProgress) {
    }

    public static void onProgressChangedEnd(WebView view, int newProgress) {
    }
}
