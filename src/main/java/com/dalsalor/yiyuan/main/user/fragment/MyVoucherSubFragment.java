/*
 * Shows one tab of the user's voucher list. The tab index comes from the fragment arguments and
 * sets the empty-state text. A view model then fetches that tab's vouchers, and its LiveData
 * result drives showVouchers, which swaps in a new adapter and toggles the empty layout.
 */
package com.dalsalor.yiyuan.main.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.databinding.FSubvoucheBinding;
import com.dalsalor.yiyuan.main.user.activity.MyVoucherAdapter;
import com.dalsalor.yiyuan.main.user.viewmodel.UserCouponListViewModel;

import java.util.List;

public class MyVoucherSubFragment extends BaseFragment {


    public FSubvoucheBinding binding;

    /**
     * ?p=0 未使用
     * ?p=1 已使用
     * ?p=2 已过期
     */
    public int tabIndex;

    public UserCouponListViewModel viewModel;

    /**
     * Stores the tab index under the key "p", which initData reads back, so instances must be
     * created here rather than with the bare constructor.
     */
    public static MyVoucherSubFragment newInstance(int index){
        MyVoucherSubFragment fragment = new MyVoucherSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("p",index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViewProperty() {
    }

    @Override
    public void initData() {

        // Picks the empty-state text for the tab: no usable, no used, or no expired vouchers. Any
        // other index keeps the layout's default text.
        tabIndex = getArguments().getInt("p");
        switch (tabIndex) {
            case 0:
                binding.emptyText.setText("暂无可用代金券");
                break;
            case 1:
                binding.emptyText.setText("暂未使用代金券");
                break;
            case 2:
                binding.emptyText.setText("暂无过期代金券");
                break;
            default:
                break;
        }

        // The view model is scoped to this fragment, and the observer to the view lifecycle. The
        // request sends tabIndex + 1 because the server counts statuses from 1 (for example, tab
        // 2, expired, becomes status 3). The fragment itself receives any error message.
        viewModel = new ViewModelProvider(this).get(UserCouponListViewModel.class);
        viewModel.getData().observe(getViewLifecycleOwner(), this::showVouchers);

        //请求数据
        viewModel.loadVouchers(tabIndex + 1, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; the root is then handed to the base class's
        // initRootView.
        binding = FSubvoucheBinding.inflate(inflater, container, false);
        return super.initRootView(binding.getRoot());
    }

    /**
     * Hides the empty layout only when the list has entries. It builds a fresh adapter on every
     * delivery so the tab index travels with the new list.
     */
    public final void showVouchers(List<VoucherBase> vouchers) {
        if (vouchers.size() > 0) {
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
        MyVoucherAdapter adapter = new MyVoucherAdapter(requireActivity(), vouchers, tabIndex);
        binding.voucherList.setAdapter(adapter);
    }

}
