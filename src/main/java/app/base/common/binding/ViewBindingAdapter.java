package app.base.common.binding;

import android.view.View;

import app.adapter.ViewBindingAdapter2;

/**
 * Visibility helpers for the data-binding classes; the same rules as ViewBindingAdapter2.
 */
public class ViewBindingAdapter {

    public static void setVisible(View view, boolean visible) {
        ViewBindingAdapter2.setVisible(view, visible);
    }

    public static void setShown(View view, boolean shown) {
        ViewBindingAdapter2.setShown(view, shown);
    }
}
