/*
 * Shows at most one featured game card on a download-aware adapter, binding title, tags, icon,
 * banner, score, activity tags and discount label from a KeygameVoBean. prepareGame maps the
 * bean's online status and download object onto numeric status codes and download fields, and
 * leaves listed games to updateDownloadStatus. Taps on the whole card go to the supplied
 * OnItemClickListener2. Taps on the link area are forwarded to the shared RecommendListAdapter's
 * openCardLink.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.databinding.ItemFocusGameBinding;
import com.dalsalor.yiyuan.main.download.ADownloadAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.sfgdt01.R;

import app.util.StringUtils;
import app.binding.TagBindings;

import java.util.List;

public class RecommendFocusAdapter extends ADownloadAdapter<RecommendFocusAdapter.FocusViewHolder2, RecomTopResult.KeygameVoBean> {

    /**
     * Used only to open links from the link area, so it must be non-null whenever a bean's
     * linkType is non-zero.
     */
    public RecommendListAdapter recommendListAdapter;
    /**
     * Shared by the image loads in onBindViewHolder.
     */
    public RequestOptions requestOptions;
    public OnItemClickListener2 onItemClickListener;

    public RecommendFocusAdapter(Context context, List<RecomTopResult.KeygameVoBean> list,
                                 RecommendListAdapter recommendListAdapter, OnItemClickListener2 listener) {
        super(context, list);
        this.recommendListAdapter = recommendListAdapter;
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports one row whenever the list is non-empty, so only the first entry is ever bound. A
        // null or empty list shows nothing.
        return getDataList() != null && getDataList().size() >0 ? 1 : 0;
    }

    @Override
    public void prepareGame(RecomTopResult.KeygameVoBean data) {
        if (data == null)
            return;
        if (data.getOnlineStatus() == 1) {
            data.setStatus(9);
        } else if (data.getOnlineStatus() == 2) {
            data.setStatus(10);
        }
        data.setIcon(data.getGameicon());
        if (data.getGameDownObj() != null) {
            data.setPlatformId(data.getGameDownObj().getPlatformId());//平台id
            data.setGameId(data.getGameDownObj().getPfgameId());//游戏id
            data.setGameName(data.getGameDownObj().getPfgamename());//版本游戏名称
            data.setUrl(data.getGameDownObj().getGameDownUrl());
            if (data.getGameDownObj().getGameType() == 3) {
                data.setStatus(8);  /*游戏下架*/
            } else {
                // The 9 or 10 set above stays unless updateDownloadStatus changes it.
                updateDownloadStatus(data);   /*游戏上架*/
            }
        } else if (data.getOnlineStatus() == 1) {
            data.setStatus(9);  /*即将上架*/
        } else if (data.getOnlineStatus() == 2) {
            data.setStatus(10);  /*预约*/
        } else {
            data.setStatus(12);
        }
    }

    @NonNull
    @Override
    public FocusViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFocusGameBinding binding = ItemFocusGameBinding
                .inflate(LayoutInflater.from(context), parent, false);
        return new FocusViewHolder2(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FocusViewHolder2 holder, int position) {
        // position is 0 here, because getItemCount never exceeds 1.
        RecomTopResult.KeygameVoBean dataBean = getDataList().get(position);
        holder.binding.tvTitle.setText(dataBean.getTitle());
        holder.binding.tvGameName.setText(dataBean.getGameName());

        // Only the first two tags are shown, joined by a bar; for example, three tags A, B, C show
        // as "A  |  B". A null or empty list clears the text, so a reused view does not keep old
        // tags.
        if(dataBean.getTagList()!=null && dataBean.getTagList().size()>0){
            if(dataBean.getTagList().size()>1){
                holder.binding.tvTags.setText(dataBean.getTagList().get(0)+"  |  "+dataBean.getTagList().get(1));
            }else {
                holder.binding.tvTags.setText(dataBean.getTagList().get(0));
            }
        }else {
            holder.binding.tvTags.setText("");
        }

        holder.binding.tvOpenServerTime.setText(dataBean.getOpenServerTimeStr());
        // An empty icon URL loads the bundled default drawable instead of a remote image.
        if (StringUtils.isEmpty(dataBean.getGameicon())){
            Glide.with(context)
                    .load(R.drawable.classify_list_default)
                    .apply(requestOptions)
                    .into(holder.binding.ivIcon);
        }else {
            Glide.with(context)
                    .load(dataBean.getGameicon())
                    .placeholder(R.drawable.ic_loading)
                    .apply(requestOptions)
                    .into(holder.binding.ivIcon);
        }
        Glide.with(context)
                .load(dataBean.getImages())
                .apply(requestOptions)
                .into(holder.binding.ivImage);

        // Zero or negative scores show the no-rating text. Otherwise the float is printed with the
        // points suffix, so 8.5 shows as 8.5 followed by that suffix.
        if (dataBean.getScore() <= 0.0f){
            holder.binding.tvScore.setText("暂无评分");
        }else {
            holder.binding.tvScore.setText(dataBean.getScore() + "分");
        }

        if (dataBean.getActivityTagList() != null && dataBean.getActivityTagList().size() > 0) {
            holder.binding.activityTagLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.activityTagLayout, View.VISIBLE);
            // The layout is emptied before adding, so rebinding does not stack tags from earlier
            // binds.
            holder.binding.activityTagLayout.removeAllViews();
            for (int i = 0; i < dataBean.getActivityTagList().size(); i++) {
                // Adds at most three tags. The first tag is created with isState true and the rest
                // with false.
                if(holder.binding.activityTagLayout.getChildCount()<3){
                    if (holder.binding.activityTagLayout.getChildCount() < 3) {
                        boolean isState = i == 0;
                        RecomTopResult.KeygameVoBean.ActivityTagListBean tagBean = dataBean.getActivityTagList().get(i);
                        TextView textView = TagBindings.createTagView(context, isState, tagBean.getActivityTagName());
                        // setPadding takes pixels, so this padding does not scale with screen
                        // density.
                        textView.setPadding(9, 6, 9, 6);
                        holder.binding.activityTagLayout.addView(textView);
                    }
                }
            }
        }else {
            holder.binding.activityTagLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.activityTagLayout, View.GONE);
        }

        // Only the value 1 shows the first-server marker; any other value hides it.
        if(dataBean.getOpenServerFirst() == 1){
            holder.binding.openServerFirstView.setVisibility(View.VISIBLE);
        }else {
            holder.binding.openServerFirstView.setVisibility(View.GONE);
        }

        // Link type 0 hides the link area. Any other value shows it and opens the link through
        // openCardLink, passing null as the last argument.
        if (dataBean.getLinkType() == 0){
            holder.binding.linkLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.linkLayout, View.GONE);
        }else {
            holder.binding.linkLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.linkLayout, View.VISIBLE);
            holder.binding.linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.lambdaOnClick(view);
                    recommendListAdapter.openCardLink(dataBean.getLinkType(), dataBean.getJumpurl(), dataBean.getSubjectType(), null);
                }
            });
        }

        // The discount label is built from the game's discount ratio with the flag true, and
        // applied through data binding.
        holder.binding.setDiscountLabelBean(DiscountLabelBean.Companion.getDefaultLabelBean(dataBean.getGameDiscountRatio(), true));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.lambdaOnClick(view);
                if (onItemClickListener != null){
                    // The listener receives the bound position, which is always 0 for this
                    // single-row adapter, together with the bean.
                    onItemClickListener.onItemClick(position, dataBean);
                }
            }
        });
    }

    @Override
    public void growinIo(DownloadEntity entity, int position, String s) {}

    /**
     * Keeps the inflated binding so that onBindViewHolder can reach child views directly.
     */
    public static class FocusViewHolder2 extends RecyclerView.ViewHolder{
        public ItemFocusGameBinding binding;
        public FocusViewHolder2(ItemFocusGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callback for taps on the whole card. It is skipped when no listener was supplied.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int pos, RecomTopResult.KeygameVoBean data);
    }
}
