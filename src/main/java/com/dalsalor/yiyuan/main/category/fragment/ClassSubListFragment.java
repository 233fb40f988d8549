package com.dalsalor.yiyuan.main.category.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BTBaseFragment;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.main.category.adapter.ClassSubListAdapter;
import com.yuewan.sfgdt01.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.log.ErrorLogger;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The games of one category tag, a page at a time (the next page loads when the list is scrolled
 * to its end). The 精选 tag (type -1002) lists the featured games (category/kc), every other tag
 * its own games (category/tag). Only the active page loads: the first load waits until the page
 * has been made active and its view exists.
 */
public class ClassSubListFragment extends BTBaseFragment {

    private static final int PAGE_SIZE = 10;

    public int tagId;
    public String tagName;
    public int type;
    public boolean active;

    public RecyclerView recyclerView;
    public ClassSubListAdapter adapter;
    public final List<CategoryGameBean> items = new ArrayList<>();

    /** The last page loaded; 0 before the first. */
    public int pageNo = 0;
    public int totalPages = 1;
    public boolean loading = false;
    private Disposable request;

    /** active says whether the page starts as the active one. */
    public static ClassSubListFragment newInstance(int tagId, String tagName, int type, boolean active) {
        ClassSubListFragment fragment = new ClassSubListFragment();
        Bundle args = new Bundle();
        args.putInt("tagId", tagId);
        args.putString("tagName", tagName);
        args.putInt("type", type);
        args.putBoolean("active", active);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        tagId = args.getInt("tagId");
        tagName = args.getString("tagName", "");
        type = args.getInt("type");
        active = active || args.getBoolean("active");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        adapter = new ClassSubListAdapter(requireActivity(), items, type, String.valueOf(tagId), tagName);
        RecyclerView list = pagedList(inflater.getContext(), adapter);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return list;
    }

    /** Makes the list of the games (recyclerView), which loads the next page when scrolled to its end. */
    protected RecyclerView pagedList(Context context, RecyclerView.Adapter<?> listAdapter) {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
        return recyclerView;
    }

    @Override
    public void loadData() {
        if (active) {
            loadNextPage();
        }
    }

    /** Makes this page the active one (true) or not; the first activation loads the first page. */
    public void setActive(boolean active) {
        this.active = active;
        if (active && pageNo == 0 && recyclerView != null) {
            loadNextPage();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void loadNextPage() {
        if (loading || pageNo >= totalPages) {
            return;
        }
        loading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo + 1);
        params.put("pageSize", PAGE_SIZE);
        request = pageCall(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading = false;
                    if (result.isFail() || result.getData() == null) {
                        showErrorMsg(result.getMessage());
                        return;
                    }
                    PageData<CategoryGameBean> page = result.getData();
                    pageNo = page.getPageNo();
                    totalPages = page.getTotalPages();
                    if (page.getResult() != null) {
                        items.addAll(page.getResult());
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }, throwable -> {
                    loading = false;
                    ErrorLogger.INSTANCE.log(throwable);
                    showErrorMsg(getString(R.string.system_error));
                });
    }

    /** The request of a page (params hold its number and size): the featured games or the tag's. */
    protected Observable<BaseDataModel<PageData<CategoryGameBean>>> pageCall(Map<String, Object> params) {
        if (type == -1002) {
            return BTApp.getInstances().getHttpServer().getKcCategoryGames(BasePresenter.setGetParams(params));
        }
        params.put("tagId", tagId);
        return BTApp.getInstances().getHttpServer().getTagCategoryGames(BasePresenter.setGetParams(params));
    }

    /** Starts the list again from its first page, dropping a page still loading. */
    @SuppressLint("NotifyDataSetChanged")
    protected void restart() {
        if (request != null) {
            request.dispose();
        }
        loading = false;
        pageNo = 0;
        totalPages = 1;
        items.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        loadNextPage();
    }

    @Override
    public void onDestroyView() {
        if (request != null) {
            request.dispose();
            request = null;
        }
        loading = false;
        super.onDestroyView();
    }
}
