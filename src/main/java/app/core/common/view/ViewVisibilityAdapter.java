package app.core.common.view;

import android.view.View;

import app.adapter.ViewBindingAdapter2;

/**
 * Helper of the data bindings that shows or hides a view.
 */
public class ViewVisibilityAdapter {

    /**
     * VISIBLE when visible is true, GONE otherwise.
     */
    public static void setVisible(View view, boolean visible) {
        ViewBindingAdapter2.setVisible(view, visible);
    }
}
