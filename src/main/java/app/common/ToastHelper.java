/*
 * Forwards a message and context to ToastUtils.showToast unchanged.
 */
package app.common;

import android.content.Context;

public class ToastHelper {
    public static void showToast(Context context, String msg) {
        ToastUtils.showToast(context, msg);
    }
}
