/*
 * Shows one paged, pull-to-refresh list of rebate applications, always requested with the status
 * value 2. The fragment serves as the RebateListView of a RebateListPresenter: it requests pages
 * with loadRebateList(status, pageIndex) and handles the replies in showData, appendData and
 * showErrorMessage. pageIndex and totalPages carry the paging state between these methods. Refresh
 * and onResume go back to page 1, load-more moves forward until totalPages, and an error on a
 * later page moves back one. Each showData posts the total count on the simple EventBus under
 * "fresh_red_buff".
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

import org.simple.eventbus.EventBus;

public class RebateWaitSelectPrizeFragment extends BaseFragment implements RebateListView {

    public FragmentRebateAllListBinding binding;
    public RebateListAdapter adapter;
    public List<RebateListResult.DataPageBean.ResultBean> dataList;
    public RebateListPresenter presenter;
    /**
     * 1-based index of the page last requested.
     */
    public int pageIndex = 1;
    /**
     * Filled in by showData. Until then it is 0, and load-more finishes without a request.
     */
    public int totalPages;
    public int status = 2;
    public RebateListAdapter.Callback callback;

    public static RebateWaitSelectPrizeFragment newInstance(RebateListAdapter.Callback callback) {
        RebateWaitSelectPrizeFragment fragment = new RebateWaitSelectPrizeFragment();
        // Held in a field until initData gives it to the adapter; it must be set before that call.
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
        presenter = new RebateListPresenter();
        // loadRebateList is called on this presenter from refresh, resume and load-more, so it
        // must be created first.
        presenter.attachView(this);
    }

    @Override
    public void initData() {

        dataList = new ArrayList<>();

        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));

        //设置刷新时动画的颜色，可以设置4个
        binding.refreshLayout.setColorSchemeResources(R.color.appColor);

        // The spinner's end offset is 24dp in pixels, for instance 48 px at density 2.0.
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                // Pulling down restarts paging from the first page.
                presenter.loadRebateList(status, pageIndex);
            }
        });
        // The adapter is built with the empty dataList and the callback from newInstance.
        adapter = new RebateListAdapter(getActivity(), dataList, callback);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // The field, not the shadowing listener parameter, supplies the tapped row's ids
                // for the "id" and "classifygameId" extras.
                intent.putExtra("id", RebateWaitSelectPrizeFragment.this.adapter.getData().get(position).getApplyResultId());
                intent.putExtra("classifygameId", RebateWaitSelectPrizeFragment.this.adapter.getData().get(position).getClassifyGameId());
                getActivity().startActivity(intent);
            }
        });
        adapter.setEmptyView(R.layout.rebate_empty_view);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPages 2, the first load-more asks for page 2. After that,
                // pageIndex 2 is not below 2, so loadMoreEnd is called.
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
        // Subscribers to the "fresh_red_buff" tag receive the boxed total count. It is sent on
        // every showData, including after each resume.
        EventBus.getDefault().post(Integer.valueOf(result.getDataPage().getTotalCount()), "fresh_red_buff");
        adapter.getLoadMoreModule();

    }

    @Override
    public void showErrorMessage(String msg) {

        // The refresh spinner stops, a failed load-more page is marked failed so it can be
        // fetched again, and the shown rows are left unchanged.
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
        // For example, a failed page 3 returns pageIndex to 2, so the next load-more requests page
        // 3 again. A page 1 failure leaves pageIndex at 1.
        if (pageIndex > 1) {
            pageIndex -= 1;
            adapter.getLoadMoreModule().loadMoreFail();
        }
        showToast(msg);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paging restarts at page 1 each time the fragment resumes.
        pageIndex = 1;

        presenter.loadRebateList(status, pageIndex);

    }

    @Override
    public void appendData(RebateListResult result) {


        // The new rows go after the current ones, and load-more is re-enabled for the following
        // page.
        adapter.addData(result.getDataPage().getResult());
        adapter.getLoadMoreModule().loadMoreComplete();
    }


    public void setCallback(RebateListAdapter.Callback callback) {
        this.callback = callback;
    }
}
