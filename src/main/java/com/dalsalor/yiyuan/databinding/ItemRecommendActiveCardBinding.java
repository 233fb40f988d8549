/*
 * Declares the view fields and inflate entry points for an active-card item, which holds a
 * background image and a title text. The generated subclass supplies the located views, and
 * inflate passes the layout resource to the data binding runtime, which builds that subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

public abstract class ItemRecommendActiveCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView title;

    /**
     * Receives views already located by the subclass and passes the local field count on to
     * ViewDataBinding.
     */
    public ItemRecommendActiveCardBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ImageView background, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.title = title;
    }

    @NonNull
    public static ItemRecommendActiveCardBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the application's default binding component, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendActiveCardBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_recommend_active_card; the runtime returns the binding created for that
        // layout.
        return ViewDataBinding.inflateInternal(inflater,
                        R.layout.item_recommend_active_card, root, attachToRoot, component);
    }
}
