package com.dalsalor.yiyuan.main.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.base.BTBaseFragment;
import com.dalsalor.yiyuan.main.category.fragment.ClassListFragment;
import com.yuewan.sfgdt01.R;

import app.common.EventTracker;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Tab 1 of the main screen, the game centre. It holds the category page (ClassListFragment: the
 * tags and the games of the selected tag), which is tab 1 of the game centre for tracking.
 */
public class ClassFragment extends BTBaseFragment {

    /** The game centre's tab number of the category page, as tracking counts it. */
    private static final int CATEGORY_TAB = 1;

    public ClassListFragment classListFragment;

    public static ClassFragment newInstance() {
        return new ClassFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.class_page_container);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void initView() {
        classListFragment = (ClassListFragment) getChildFragmentManager().findFragmentById(R.id.class_page_container);
        if (classListFragment == null) {
            classListFragment = ClassListFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.class_page_container, classListFragment)
                    .commit();
        }
    }

    /**
     * Shows the game centre's sub-page for a link type (4, 5 or 6, from JumpKit). The category
     * page is the only sub-page here and is always shown, so nothing changes.
     */
    public void showSubPage(int pos) {
    }

    /**
     * Selects the category tag tagId. The tags may still be loading when the tab has just been
     * opened, so the category page waits for them.
     */
    public void selectTag(int tagId) {
        if (classListFragment != null) {
            classListFragment.selectTagDelayed(tagId);
        }
    }

    /** The category page reports that its first page is on screen. */
    @Subscriber(mode = ThreadMode.MAIN, tag = "class_select_page_view")
    private void onCategoryPageView(String none) {
        EventTracker.trackClassifyHomeView(CATEGORY_TAB);
    }
}
