/*
 * Serves as a Unicorn request callback with no result value, holding the activity and consult
 * source it was built with. Either outcome of the request uses them once: success opens the
 * service screen, while failure and exception share one toast path.
 */
package app.kefu;

import android.app.Activity;
import android.widget.Toast;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * Once the customer service knows the visitor (Unicorn.setUserInfo), opens the session from the
 * consult source; a failure is shown as a toast.
 */
public class KefuCallback implements RequestCallback<Void> {

    private final Activity activity;
    private final ConsultSource source;

    public KefuCallback(Activity activity, ConsultSource source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onSuccess(Void param) {
        // A null or finishing screen cannot host the service activity, so success then does
        // nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Unicorn.openServiceActivity(activity, source.title, source);
    }

    @Override
    public void onFailed(int code) {
        // The failure code and the exception are not inspected; both lead to the same toast.
        showFailure();
    }

    @Override
    public void onException(Throwable exception) {
        showFailure();
    }

    private void showFailure() {
        // The toast is skipped when the activity is null or finishing, matching onSuccess.
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, "客服连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }
}
