/*
 * Shows a short, centred toast built from a custom layout, and first swaps two known network error
 * texts for Chinese messages. A call with a null context, or from any thread other than the main
 * one, shows nothing.
 */
package app.common;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalor.yiyuan.app.BTApp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.sfgdt01.R;

public class ToastUtils {

    public static void showToast(Context context, String s) {
        if (context == null) {
            return;
        }

        // Off the main thread the call just returns; the toast is not posted anywhere else.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        // s must not be null, since contains would throw; if both texts match, the second
        // replacement wins.
        if (s.contains("No address associated with hostnam")) {
            s = "请检查网络状态";
        }
        if (s.contains("HttpException")) {
            s = "网络异常";
        }

        final String toastStr = s;
        // The view and the toast use the application instance; the passed context is only checked
        // for null.
        View view = LayoutInflater.from(BTApp.getInstances()).inflate(R.layout.toast_text_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(toastStr);
        Toast toast = new Toast(BTApp.getInstances());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
        VdsAgent.showToast(toast);
    }

    /**
     * The argument is the message text, which is shown through the application context.
     */
    public static void showToastWithAppContext(String ctx) {
        showToast(BTApp.getContext(), ctx);
    }

}
