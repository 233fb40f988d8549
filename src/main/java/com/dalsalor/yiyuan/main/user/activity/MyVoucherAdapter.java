/*
 * Binds each voucher into an ItemMyvoucherBinding row through data binding, giving every row the
 * same type. The list is stored by reference, so the caller changes it and then notifies the
 * adapter.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.databinding.ItemMyvoucherBinding;

import java.util.List;

/**
 * One tab of my vouchers: each row binds the voucher and the tab index (0 unused, 1 used,
 * 2 expired), which the row uses to pick its look.
 */
public class MyVoucherAdapter extends RecyclerView.Adapter<MyVoucherAdapter.Holder> {

    private final Activity activity;
    private final List<VoucherBase> vouchers;
    private final int type;

    public MyVoucherAdapter(Activity activity, List<VoucherBase> vouchers, int type) {
        this.activity = activity;
        this.vouchers = vouchers;
        this.type = type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return new Holder(ItemMyvoucherBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setVoucher(vouchers.get(position));
        holder.binding.setType(type);
        // Applying the bindings now, instead of on the next frame, keeps a recycled row from
        // briefly showing its previous voucher.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return vouchers == null ? 0 : vouchers.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemMyvoucherBinding binding;

        Holder(ItemMyvoucherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
