/*
 * Lists every download record in a RecyclerView and keeps it current. initViewProperty builds the
 * views and registers a DownloadBroadcastReceiver whose change events patch single rows; initData
 * asks DownloadVM for the records, and each LiveData emission replaces the whole list through
 * showDownloads. The receiver is unregistered in onDestroy. Each row's label comes from
 * statusText, and its button is a DownloadButton bound to the row's record.
 */
package com.dalsalor.yiyuan.main.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ItemMyGameDownloadBinding;
import com.yuewan.sfgdt01.R;

import app.download.ui.DownloadProgressStyler;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理：列出所有下载记录（图标、名称、状态、进度和大小），每行的下载按钮可暂停、继续、安装或打开。
 * 记录由 {@link DownloadVM} 从数据库读出，之后跟随下载广播刷新。
 */
public class DownloadActivity extends BaseActivity {

    /**
     * A null activity is ignored.
     */
    public static void jump(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, DownloadActivity.class));
    }

    public DownloadVM viewModel;
    public RecyclerView recyclerView;
    public EmptyView emptyView;
    public final DownloadListAdapter adapter = new DownloadListAdapter();
    public DownloadBroadcastReceiver receiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_download);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewProperty() {
        TitleLayout titleLayout = findViewById(R.id.title_layout);
        titleLayout.setTitleText("下载管理");
        titleLayout.setOnTitleListener(this::finish);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Only change events reach the list; error events are ignored here.
        receiver = new DownloadBroadcastReceiver(this) {
            @Override
            public void onDownloadChanged(DownloadEntity entity) {
                // Events for games that are not in the list are dropped by onEntityChanged.
                adapter.onEntityChanged(entity);
            }

            @Override
            public void onDownloadError(int errorCode, String errorMsg) {
            }
        };
        receiver.register();
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(DownloadVM.class);
        // The observer is tied to this activity's lifecycle, so it receives no updates once the
        // activity is destroyed.
        viewModel.getData().observe(this, this::showDownloads);
        viewModel.checkDownloads(this);
    }

    @Override
    protected void onDestroy() {
        // receiver is null if initViewProperty never ran.
        if (receiver != null) {
            receiver.unregister();
        }
        super.onDestroy();
    }

    public void showDownloads(List<? extends DownloadEntity> list) {
        adapter.setList(list);
        // A null list and an empty list both show the empty view and hide the list.
        boolean empty = list == null || list.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * @return 列表里显示的状态说明
     */
    public static String statusText(int status) {
        // Codes not listed here, among them 0 and 4, fall to the default label; 5 and 15 share one
        // label, as do 6 and 13.
        switch (status) {
            case 1:
                return "下载中";
            case 2:
                return "下载完成";
            case 3:
                return "已安装";
            case 5:
            case 15:
                return "下载失败";
            case 6:
            case 13:
                return "等待中";
            case 7:
                return "已暂停";
            case 14:
                return "网络异常";
            default:
                return "未下载";
        }
    }

    public static class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.Holder> {

        /**
         * The adapter's own copy of the rows; setList refills it and onEntityChanged edits it in
         * place.
         */
        private final List<DownloadEntity> list = new ArrayList<>();

        public void setList(List<? extends DownloadEntity> entities) {
            // The entities are copied in, so later changes to the caller's list do not reach the
            // rows until the next setList.
            list.clear();
            if (entities != null) {
                list.addAll(entities);
            }
            notifyDataSetChanged();
        }

        /**
         * 刷新这个游戏所在的行；记录已被删除时去掉这一行
         */
        public void onEntityChanged(DownloadEntity entity) {
            // Rows are matched by game id and only the first match is handled; a game that has no
            // row is not added.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getGameId() == entity.getGameId()) {
                    // This is the shape of the placeholder DownloadBroadcastReceiver builds when
                    // the database has no record: status from the intent and no path set.
                    if (entity.getStatus() == 0 && entity.getPath() == null) {
                        list.remove(i);
                        notifyItemRemoved(i);
                    } else {
                        list.set(i, entity);
                        notifyItemChanged(i);
                    }
                    return;
                }
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemMyGameDownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DownloadEntity entity = list.get(position);
            ItemMyGameDownloadBinding binding = holder.binding;
            Context context = binding.getRoot().getContext();
            Glide.with(context).load(entity.getIcon()).into(binding.ivImg);
            binding.tvName.setText(entity.getGameName());
            binding.tvStatus.setText(statusText(entity.getStatus()));
            // The network icon shows only for status 14, the network error status in statusText.
            binding.ivNet.setVisibility(entity.getStatus() == 14 ? View.VISIBLE : View.GONE);
            long total = entity.getTotal();
            // The offset is multiplied before dividing, in long arithmetic: offset 30 of total 120
            // gives 3000 / 120 = 25, shown as "25%". A total of 0 or less shows nothing, so there
            // is no division by zero.
            binding.tvProgress.setText(total > 0 ? entity.getOffset() * 100 / total + "%" : "");
            binding.tvSize.setText(total > 0
                    ? Formatter.formatShortFileSize(context, entity.getOffset()) + "/" + Formatter.formatShortFileSize(context, total)
                    : "");
            // A new styler is set on every bind.
            binding.btnDownload.setOnCustomStyle(new DownloadProgressStyler(context));
            // No click listener is passed, so the button acts on a click without a callback to
            // this screen.
            binding.btnDownload.bindDownload(entity, position, null);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final ItemMyGameDownloadBinding binding;

            public Holder(ItemMyGameDownloadBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
