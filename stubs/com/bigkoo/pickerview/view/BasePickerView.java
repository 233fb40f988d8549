/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served here): a picker shown as a dialog at the
 * bottom of the screen, holding the custom layout set with setLayoutRes. The wheels are the layout's
 * android.widget.NumberPicker views, taken in layout order.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** The inflated custom layout. */
    protected final View contentView;
    /** The layout's wheels, in layout order. */
    protected final List<NumberPicker> wheels = new ArrayList<>();
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        // With no layout set, this stub throws, whereas the library then shows a built-in layout
        // with its own confirm and cancel buttons.
        if (options.layoutRes == 0) throw new IllegalStateException("the picker needs setLayoutRes");
        mPickerOptions = options;
        context = options.context;
        FrameLayout root = new FrameLayout(context);
        contentView = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
        root.addView(contentView);
        collectWheels(contentView);
        for (NumberPicker wheel : wheels) {
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Below Android 10, where NumberPicker has no setTextSize, the size from
            // setContentTextSize is dropped and the wheels keep the platform's size, whereas the
            // library's own wheels take it on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                        context.getResources().getDisplayMetrics()));
            }
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(options.cancelable);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (options.customListener != null) options.customListener.customLayout(contentView);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the wheels' current selection to the builder's listener. */
    public abstract void returnData();

    private void collectWheels(View view) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }
}
