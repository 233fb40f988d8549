/*
 * Builds the dialog's content from the subclass's createBinding in onCreate, then sizes and places
 * the window from the subclass's answers. isFullScreen is checked before isFullWidth, so a
 * subclass returning true for both fills the screen. binding stays null until onCreate runs, so
 * getBinding returns null if called before the dialog is created.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

/**
 * A dialog whose content is the binding from createBinding, on a transparent window without a
 * title. Subclasses choose where it sits (getGravity), whether it spans the screen's width
 * (isFullWidth) or the whole screen (isFullScreen), and whether a touch outside closes it.
 */
public abstract class BaseFullScreenDialog<T extends ViewBinding> extends Dialog {

    public T binding;

    public BaseFullScreenDialog(Context context) {
        super(context);
    }

    public BaseFullScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract T createBinding();

    public T getBinding() {
        return binding;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean isFullWidth() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // createBinding runs after requestWindowFeature, because window features must be requested
        // before setContentView adds content.
        binding = createBinding();
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(isCancelOnTouchOutside());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Removing the decor view's padding lets MATCH_PARENT reach the window's edges instead
            // of stopping at the background's inset.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (isFullScreen()) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            } else if (isFullWidth()) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            // Gravity is applied in all three size cases; with MATCH_PARENT on both axes it has no
            // visible effect.
            lp.gravity = getGravity();
            window.setAttributes(lp);
        }
    }
}
