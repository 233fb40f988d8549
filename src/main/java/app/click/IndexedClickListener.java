/*
 * A click listener that carries a fixed index, so one ClickCallback can serve many views and tell
 * which one was clicked.
 */
package app.click;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class IndexedClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int index;

    public IndexedClickListener(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    public interface ClickCallback {
        void onItemClick(int index, View view);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO agent before the app callback runs.
        VdsAgent.onClick(this, view);
        // 统一回调方法，携带索引和点击的 View
        callback.onItemClick(index, view);
    }
}
