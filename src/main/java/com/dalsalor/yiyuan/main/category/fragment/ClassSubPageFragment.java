/*
 * Builds a game-centre sub-page in code: a title bar with a back link, date tabs for the dated
 * lists, and a paged list that fills the rest. newInstance keeps the link type in the arguments,
 * and onCreateView reads it to choose the title, the adapter's mode and whether tabs exist. The
 * adapter's timeType is the shared state. showDate sets it and colours the tabs, and pageCall
 * reads it into each request, so a tab click must update it before the list restarts.
 */
package com.dalsalor.yiyuan.main.category.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.main.category.TimeType;
import com.dalsalor.yiyuan.main.category.adapter.OpenServerListAdapter;
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.AppApi;
import app.common.EventTracker;
import io.reactivex.Observable;

/**
 * A sub-page of the game centre, named by a home link's type: 4 the new games (category/kc),
 * 5 the open-test list (category/starttest), 6 the open-service list (category/startservice).
 * The open-test and open-service lists have date tabs (TimeType); each list loads its pages as a
 * tag's list does (ClassSubListFragment), from its own endpoint. 返回 goes back to the category page.
 */
public class ClassSubPageFragment extends ClassSubListFragment {

    private static final String[] TITLES = {"新游", "开测", "开服"};
    private static final String[] DAYS = {"今日", "明日", "之后"};

    public int linkType;
    public OpenServerListAdapter openServerAdapter;
    /**
     * Holds the date tabs in TimeType order, so a tab's index equals its type's ordinal, which
     * showDate relies on to colour the selected one.
     */
    public final List<TextView> dateTabs = new ArrayList<>();

    public static ClassSubPageFragment newInstance(int linkType) {
        ClassSubPageFragment fragment = new ClassSubPageFragment();
        Bundle args = new Bundle();
        // The link type travels in the arguments rather than a field, so it is still there when
        // the system recreates the fragment.
        args.putInt("linkType", linkType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        linkType = requireArguments().getInt("linkType");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout titleBar = row(root);
        TextView back = text(titleBar, "返回");
        // Only works when this fragment is a child of a ClassFragment; any other parent makes the
        // cast throw.
        back.setOnClickListener(v -> ((ClassFragment) requireParentFragment()).showSubPage(0));
        // Valid link types are 4 to 6, mapping to indices 0 to 2; type 5, for example, shows 开测.
        text(titleBar, TITLES[linkType - 4]).setTextColor(Color.parseColor("#141C20"));

        openServerAdapter = new OpenServerListAdapter(requireActivity(), items, linkType == 6);
        if (linkType == 4) {
            // The new games are not out yet: their dates lie past the dated lists' days.
            openServerAdapter.setTimeType(TimeType.later);
        } else {
            // Cleared first because onCreateView can run again on the same instance, and stale
            // tabs would shift the indexes that showDate compares with ordinals.
            dateTabs.clear();
            LinearLayout tabs = row(root);
            for (TimeType type : TimeType.values()) {
                TextView tab = text(tabs, DAYS[type.ordinal()]);
                tab.setOnClickListener(v -> selectDate(type));
                dateTabs.add(tab);
            }
            // Selects today's tab before the list is created, so the first page request already
            // carries a timeType.
            showDate(TimeType.today);
        }
        RecyclerView list = pagedList(inflater.getContext(), openServerAdapter);
        // Height 0 with weight 1 lets the list take whatever height is left under the 44dp bars.
        list.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(list);
        return root;
    }

    private static LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * parent.getResources().getDisplayMetrics().density)));
        return row;
    }

    private static TextView text(LinearLayout row, String text) {
        TextView view = new TextView(row.getContext());
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(Color.parseColor("#8A8A8F"));
        view.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 splits each row evenly, so the back link and the title get half
        // the title bar each.
        row.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    @Override
    public void loadData() {
        loadNextPage();
    }

    /** A date tab: the list starts again with that day's games. */
    public void selectDate(TimeType type) {
        if (linkType == 6) {
            EventTracker.trackOpenServerDateClick(type.ordinal() + 1);
        } else {
            EventTracker.trackOpenTestDateClick(type.ordinal() + 1);
        }
        // The adapter must hold the new type before restart, since pageCall reads it for the next
        // request.
        showDate(type);
        restart();
    }

    private void showDate(TimeType type) {
        openServerAdapter.setTimeType(type);
        for (int i = 0; i < dateTabs.size(); i++) {
            dateTabs.get(i).setTextColor(Color.parseColor(i == type.ordinal() ? "#FF7A00" : "#8A8A8F"));
        }
    }

    /** The request of a page of the link type's list, of the date tab's day for the dated lists. */
    @Override
    protected Observable<BaseDataModel<PageData<CategoryGameBean>>> pageCall(Map<String, Object> params) {
        AppApi api = BTApp.getInstances().getHttpServer();
        if (linkType == 4) {
            return api.getKcCategoryGames(BasePresenter.setGetParams(params));
        }
        // The caller's params map is changed in place. A day is sent as its ordinal plus one, so
        // the first TimeType goes out as 1, the same value the date trackers get.
        params.put("timeType", openServerAdapter.timeType.ordinal() + 1);
        return linkType == 5 ? api.getStartTestGames(BasePresenter.setGetParams(params))
                : api.getStartServiceGames(BasePresenter.setGetParams(params));
    }
}
