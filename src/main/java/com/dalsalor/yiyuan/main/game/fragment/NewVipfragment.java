/*
 * Shows a game's VIP privilege list from the vipList field, which lazyLoad hands to showVipList. A
 * null or empty list shows the empty layout instead of the content. After each render the scroll
 * view is reset to the top.
 */
package com.dalsalor.yiyuan.main.game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.databinding.FragmentNewVipBinding;
import com.dalsalor.yiyuan.main.game.adapter.NewVipAdapter;

import java.util.List;

/**
 * 游戏新会员特权界面
 */

public class NewVipfragment extends BaseFragment {

    public FragmentNewVipBinding binding;
    /**
     * Read by lazyLoad, so it must be assigned before lazy loading runs for the list to appear.
     */
    public List<GameInfoResult.DataBean.VipListBean> vipList;
    public NewVipAdapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    public void initData() {
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewVipBinding.inflate(inflater, container, false);
        return super.setupRootView(binding.getRoot());
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        showVipList(vipList);
    }

    /**
     * 显示会员特权内容
     * @param result 会员列表
     */
    public final void showVipList(List<GameInfoResult.DataBean.VipListBean> result) {
        // A call made before the view is inflated is dropped, not retried.
        if (binding == null){
            return;
        }
        // Each render with data creates a new layout manager and adapter rather than updating
        // existing ones.
        if (result != null && result.size() > 0) {
            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new NewVipAdapter(getActivity(), result);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
        // Posted so it runs after the new content is laid out, returning the page to its top.
        binding.scrollView.post(() -> {
            if (binding.scrollView == null){
                return;
            }
            binding.scrollView.scrollTo(0, 0);
        });
    }
}
