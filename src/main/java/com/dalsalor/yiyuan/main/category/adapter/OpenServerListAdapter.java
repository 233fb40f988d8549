/*
 * Binds open-service or open-test game rows, all through one layout and OpenTestViewHolder. On
 * every bind the adapter copies its isOpen flag and current time tab onto the holder before
 * handing it the row data. setTimeType only stores the new tab; rows that are already bound keep
 * the old value until they are rebound, e.g. after a notify call.
 */
package com.dalsalor.yiyuan.main.category.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.databinding.ItemOpentestLayoutBinding;
import com.dalsalor.yiyuan.main.category.TimeType;

import java.util.List;

public class OpenServerListAdapter extends RecyclerView.Adapter<OpenTestViewHolder> {

    public Activity activity;
    public List<CategoryGameBean> items;
    /** The open-service list (true) or an open-test list; the rows track and download as that list. */
    public boolean isOpen;
    /** The date tab shown; today's rows show their time highlighted. */
    public TimeType timeType;

    public OpenServerListAdapter(Activity a, List<CategoryGameBean> items, boolean isOpen) {
        // Starts on TimeType.today until setTimeType changes it.
        timeType = TimeType.today;
        this.isOpen = isOpen;
        activity = a;
        this.items = items;
    }

    public List<CategoryGameBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OpenTestViewHolder holder, int position) {
        CategoryGameBean categoryGameBean = items.get(position);
        // Both holder fields are rewritten on every bind, so a recycled holder always takes the
        // adapter's current values before bind runs.
        holder.isOpen = isOpen;
        holder.timeType = timeType;
        holder.bind(categoryGameBean);
    }

    public void setTimeType(TimeType type) {
        timeType = type;
    }

    @NonNull
    @Override
    public OpenTestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOpentestLayoutBinding binding =
            ItemOpentestLayoutBinding.inflate(LayoutInflater.from(activity),
                parent, false);
        OpenTestViewHolder vh = new OpenTestViewHolder(binding);
        return vh;
    }
}
