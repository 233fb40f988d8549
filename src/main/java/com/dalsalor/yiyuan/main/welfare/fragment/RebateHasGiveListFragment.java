/*
 * Shows one paged, pull-to-refresh list of rebate applications, always requested with the status
 * value 4. The fragment is the RebateListView for a RebateListPresenter: it asks for a page with
 * loadRebateList(status, pageIndex) and receives results through showData, appendData or
 * showErrorMessage. pageIndex and totalPages are the shared paging state. Refresh and onResume set
 * pageIndex back to 1, load-more raises it while it is below totalPages, and an error on a later
 * page lowers it again. Tapping a row opens ApplyWelfareDetailActivity for that row.
 */
package com.dalsalor.yiyuan.main.welfare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.databinding.FragmentRebateAllListBinding;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.yuewan.sfgdt01.R;

import app.module.main.welfare.rebate.presenter.RebateListPresenter;
import app.module.main.welfare.rebate.view.RebateListView;

import java.util.ArrayList;
import java.util.List;

public class RebateHasGiveListFragment extends BaseFragment implements RebateListView {


    public FragmentRebateAllListBinding binding;
    public RebateListAdapter adapter;
    public List<RebateListResult.DataPageBean.ResultBean> dataList;
    public RebateListPresenter presenter;
    /**
     * 1-based number of the page most recently requested; it is passed to the presenter unchanged.
     */
    public int pageIndex = 1;
    /**
     * Set only in showData, so it stays 0 until a result arrives and any earlier load-more goes
     * straight to loadMoreEnd.
     */
    public int totalPages;
    public int status = 4;
    public RebateListAdapter.Callback callback;

    public static RebateHasGiveListFragment newInstance(RebateListAdapter.Callback callback) {
        RebateHasGiveListFragment fragment = new RebateHasGiveListFragment();
        // The callback is only stored here and reaches the adapter when initData builds it, so it
        // must be set before initData runs.
        fragment.setCallback(callback);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRebateAllListBinding.inflate(inflater,container,false);
        return bindRootView(binding.getRoot());
    }

    @Override
    public void initViewProperty() {
        // Attaching the view lets the presenter call back into showData, appendData and
        // showErrorMessage; every later loadRebateList call relies on this presenter existing.
        presenter = new RebateListPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {

        dataList = new ArrayList<>();

        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));

        //设置刷新时动画的颜色，可以设置4个
        binding.refreshLayout.setColorSchemeResources(R.color.appColor);
        // Converts 24dp to pixels for the spinner's end offset. At a density of 2.0 that is 48 px,
        // and the int cast drops any fraction.
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                presenter.loadRebateList(status, pageIndex);
            }
        });
        adapter = new RebateListAdapter(getActivity(), dataList, callback);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // The listener's own adapter parameter shadows the field, so the outer field is
                // named explicitly; position indexes the adapter's current data to read the row's
                // ids.
                intent.putExtra("id", RebateHasGiveListFragment.this.adapter.getData().get(position).getApplyResultId());
                intent.putExtra("classifygameId", RebateHasGiveListFragment.this.adapter.getData().get(position).getClassifyGameId());
                getActivity().startActivity(intent);
            }
        });
        adapter.setEmptyView(R.layout.rebate_empty_view);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With totalPages 3 and pageIndex 1, two load-more calls request pages 2 and 3. At
                // 3 the check fails, and loadMoreEnd stops further requests.
                if (pageIndex < totalPages) {
                    pageIndex += 1;
                    presenter.loadRebateList(status, pageIndex);
                }else{
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void showData(RebateListResult result) {


        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
        dataList = result.getDataPage().getResult();
        totalPages = result.getDataPage().getTotalPages();
        adapter.setList(result.getDataPage().getResult());
        adapter.getLoadMoreModule();

    }

    @Override
    public void showErrorMessage(String msg) {

        // The refresh spinner is stopped, a failed page load is marked failed so it can be
        // retried, and the list keeps its current rows.
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
        // A failure on page 1 leaves pageIndex alone. A failed page 3 puts it back to 2, so the
        // next load-more asks for page 3 again.
        if (pageIndex > 1) {
            pageIndex -= 1;
            adapter.getLoadMoreModule().loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void showErrorMsg(Object o) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment starts paging over from page 1, so load-more resumes at
        // page 2.
        pageIndex = 1;

        presenter.loadRebateList(status, pageIndex);

    }

    @Override
    public void appendData(RebateListResult result) {


        // Rows are added after those already shown, and loadMoreComplete lets the module fire
        // again for the next page.
        adapter.addData(result.getDataPage().getResult());
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    public void setCallback(RebateListAdapter.Callback callback) {
        this.callback = callback;
    }
}
