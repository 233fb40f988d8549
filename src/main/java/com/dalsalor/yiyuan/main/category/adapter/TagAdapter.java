/*
 * Draws a list of game tags in which the tag with isSelect() equal to 1 is highlighted. A selected
 * tag gets a visible indicator, dark text, a white background and fake bold; every other tag is
 * drawn grey with a transparent background. The list reference is stored without copying, so the
 * caller and this adapter share the same beans. A tap first marks only that position as selected
 * and redraws the whole list, then reports the tag's id, position and name to the listener.
 */
package com.dalsalor.yiyuan.main.category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.category.GameTagBean;
import com.dalsalor.yiyuan.databinding.ItemSortTabBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.binding.TextBindings;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    public Context context;
    public List<GameTagBean> tags;
    public OnTagSelectListener listener;

    public TagAdapter(Context context, List<GameTagBean> tags, OnTagSelectListener listener) {
        this.context = context;
        this.tags = tags;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, final int position) {
        GameTagBean tagBean = tags.get(position);
        holder.binding.tagText.setText(tagBean.getTagName());
        // Only the value 1 counts as selected; any other value is drawn as unselected.
        if (tagBean.isSelect() == 1) {
            holder.binding.selectIndicator.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.selectIndicator, View.VISIBLE);
            holder.binding.tagText.setTextColor(Color.parseColor("#141C20"));
            holder.binding.tagBackground.setBackgroundColor(Color.parseColor("#ffffff"));
            TextBindings.applyFakeBold(holder.binding.tagText, true);
        }else {
            // INVISIBLE, not GONE, keeps the indicator's space, so the text stays in place when
            // the selection moves.
            holder.binding.selectIndicator.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.selectIndicator, View.INVISIBLE);
            holder.binding.tagText.setTextColor(Color.parseColor("#8A8A8F"));
            // Colour 0 is fully transparent.
            holder.binding.tagBackground.setBackgroundColor(0);
            TextBindings.applyFakeBold(holder.binding.tagText, false);
        }
        // The position is captured at bind time. This stays correct because selectTag calls
        // notifyDataSetChanged, which rebinds every row with fresh listeners.
        holder.itemView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            selectTag(position);
            // The listener may be null; the selection still changes without it.
            if (listener != null) {
                listener.onTagSelected(tagBean.getTagId(), position, tagBean.getTagName());
            }
        });
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSortTabBinding binding =
            ItemSortTabBinding.inflate(LayoutInflater.from(context),
                parent, false);
        TagViewHolder tagViewHolder = new TagViewHolder(binding.getRoot(), binding);
        return tagViewHolder;

    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Each bean's index comes from indexOf, which is the first element equal to it. For example,
     * with three tags and position 1, the second tag is set to 1 and the others to 0. A position
     * outside the list leaves every tag at 0.
     */
    public void selectTag(int position) {
        for (GameTagBean tagBean : tags) {
            if (tags.indexOf(tagBean) == position) {
                tagBean.setSelect(1);
            } else {
                tagBean.setSelect(0);
            }
        }
        // A full rebind is needed because the previously selected row also changes its colours.
        notifyDataSetChanged();
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {
        public ItemSortTabBinding binding;

        public TagViewHolder(@NonNull View itemView, ItemSortTabBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface OnTagSelectListener {
        void onTagSelected(int tagId, int position, String tagName);
    }
}
