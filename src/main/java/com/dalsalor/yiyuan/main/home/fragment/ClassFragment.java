package com.dalsalor.yiyuan.main.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalsalor.yiyuan.base.BTBaseFragment;
import com.dalsalor.yiyuan.main.category.fragment.ClassListFragment;
import com.dalsalor.yiyuan.main.category.fragment.ClassSubPageFragment;
import com.yuewan.sfgdt01.R;

import app.common.EventTracker;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Tab 1 of the main screen, the game centre. It holds the category page (ClassListFragment: the
 * tags and the games of the selected tag), which is tab 1 of the game centre for tracking, and
 * over it the sub-page a home link names (ClassSubPageFragment).
 */
public class ClassFragment extends BTBaseFragment {

    /** The game centre's tab number of the category page, as tracking counts it. */
    private static final int CATEGORY_TAB = 1;

    private static final String SUB_PAGE = "sub_page";

    public ClassListFragment classListFragment;
    /** The link type of the sub-page shown, or 0 for the category page. */
    public int subPage;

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
        classListFragment = (ClassListFragment) getChildFragmentManager().findFragmentByTag(ClassListFragment.class.getName());
        if (classListFragment == null) {
            classListFragment = ClassListFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.class_page_container, classListFragment, ClassListFragment.class.getName())
                    .commit();
        }
        showSubPage(subPage);
    }

    /**
     * Shows the game centre's sub-page for a link type (4 new games, 5 open test, 6 open service,
     * from JumpKit); any other pos shows the category page. The tab may not be created yet when a
     * link opens it: its view then shows the sub-page once made.
     */
    public void showSubPage(int pos) {
        subPage = pos >= 4 && pos <= 6 ? pos : 0;
        if (getView() == null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment shown = getChildFragmentManager().findFragmentByTag(SUB_PAGE);
        if (shown != null) {
            transaction.remove(shown);
        }
        if (subPage == 0) {
            transaction.show(classListFragment);
        } else {
            transaction.hide(classListFragment)
                    .add(R.id.class_page_container, ClassSubPageFragment.newInstance(subPage), SUB_PAGE);
        }
        transaction.commit();
    }

    /**
     * Selects the category tag tagId, on the category page (a sub-page shown closes). The tags may
     * still be loading when the tab has just been opened, so the category page waits for them.
     */
    public void selectTag(int tagId) {
        showSubPage(0);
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
