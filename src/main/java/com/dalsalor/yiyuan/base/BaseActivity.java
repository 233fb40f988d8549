package com.dalsalor.yiyuan.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.simple.eventbus.EventBus;

import app.kefu.UserRequests;

/**
 * Base of the app's screens. onCreate runs initViewProperty and then initData, so a screen that
 * needs its binding there inflates it and calls setContentView before super.onCreate. The screen
 * is registered on the event bus while it lives, which delivers its @Subscriber methods. Unless
 * setStatusBarWite answers false, the status bar is white with dark icons. A screen can be handed
 * to a view model as its StringCallback.
 */
public abstract class BaseActivity extends AppCompatActivity implements UserRequests.StringCallback<String> {

    public final String TAG = getClass().getSimpleName();

    /** When set, activities started from here open without a transition animation. */
    private boolean forbidStartActivityAnimation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (setStatusBarWite()) {
            applyWhiteStatusBar();
        }
        registerEventBus();
        initViewProperty();
        initData();
    }

    @Override
    protected void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }

    /** Sets up the views; runs from onCreate before initData. */
    public abstract void initViewProperty();

    /** Starts loading the screen's data; runs from onCreate after initViewProperty. */
    public abstract void initData();

    /** Whether the base paints the status bar white with dark icons; screens with their own header answer false. */
    public boolean setStatusBarWite() {
        return true;
    }

    public void setForbidStartActivityAnimation(boolean forbid) {
        forbidStartActivityAnimation = forbid;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        if (forbidStartActivityAnimation) {
            overridePendingTransition(0, 0);
        }
    }

    public void showToast(String msg) {
        if (msg == null || isFinishing()) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows the text with the application context, so it stays on screen after this screen closes. */
    public void showToast_(String msg) {
        if (msg == null) {
            return;
        }
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows a failed request's message; screens override it to react to errors. */
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * A screen is the callback its view models report to: a text they hand over is shown like a
     * message, their failures go to showErrorMsg.
     */
    @Override
    public void getString(String str) {
        showToast(str);
    }

    public int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** White status bar with dark icons. */
    private void applyWhiteStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    private void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }
}
