package com.dalsalor.yiyuan.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.simple.eventbus.EventBus;

import app.kefu.UserRequests;

/**
 * Base of the app's fragments. Once the view from onCreateView exists, initView, initContent and
 * loadData run in that order; lazyLoad runs the first time the fragment resumes. The fragment is
 * registered on the event bus while it lives, which delivers its @Subscriber methods.
 */
public abstract class BTBaseFragment extends Fragment implements UserRequests.StringCallback<String> {

    public final String TAG = getClass().getSimpleName();

    /** Whether lazyLoad has run for this instance. */
    private boolean lazyLoaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initContent();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }

    /** Sets up the views of the created layout. */
    public void initView() {
    }

    /** Fills the views; runs after initView. */
    public void initContent() {
    }

    /** Starts loading the data; runs after initContent. */
    public void loadData() {
    }

    /** Loads what is only needed once the fragment is first shown; runs on the first onResume. */
    public void lazyLoad() {
    }

    public void showToast(String msg) {
        Context context = getContext();
        if (msg == null || context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    /** Shows a failed request's message; fragments override it to react to errors. */
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * A fragment is the callback its view models report to: a text they hand over is shown like a
     * message, their failures go to showErrorMsg.
     */
    @Override
    public void getString(String str) {
        showToast(str);
    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    private void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }
}
