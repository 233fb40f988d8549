package com.dalsalor.yiyuan.base;

import android.view.View;

/**
 * A BTBaseFragment driven by a presenter of type P. After the view is created initViewProperty
 * and then initData run (initData usually creates and attaches the presenter); onCreateView hands
 * its root to one of the root-view helpers, which keep it as rootView.
 */
public abstract class BaseFragment<P> extends BTBaseFragment {

    public P presenter;

    /** The root view that onCreateView returned through a root-view helper. */
    public View rootView;

    @Override
    public void initView() {
        super.initView();
        initViewProperty();
        initData();
    }

    /** Sets up the views; runs before initData. */
    public abstract void initViewProperty();

    /** Creates the presenter or view model and starts loading; runs after initViewProperty. */
    public abstract void initData();

    /** Keeps view as this fragment's root and returns it, for onCreateView. */
    public View setupRootView(View view) {
        rootView = view;
        return view;
    }

    public View initRootView(View view) {
        return setupRootView(view);
    }

    public View bindRootView(View view) {
        return setupRootView(view);
    }

    public View wrapRootView(View view) {
        return setupRootView(view);
    }
}
