/*
 * Binds topic entries (image, title and remark) to rows of a BaseQuickAdapter, and offers a helper
 * that adds even spacing for a grid of these rows. setTopics replaces the whole data set through
 * setList.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.main.home.view.TopicDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yuewan.sfgdt01.R;

import app.util.StringUtils;
import app.util.DensityUtil;

import java.util.List;

public class RecomTopicAdapter extends BaseQuickAdapter<RecomTopResult.SubjectListBean, BaseViewHolder> {

    public Context context;

    public RecomTopicAdapter(Context context, List<RecomTopResult.SubjectListBean> list) {
        super(R.layout.item_recommend_topic, list);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, RecomTopResult.SubjectListBean item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        // The else branch matters for recycled rows: without resetting the image, a row with an
        // empty URL would show the previous topic's picture.
        if (!StringUtils.isEmpty(item.getImages())) {
            Glide.with(context)
                    .load(item.getImages())
                    .into(iv_img);
        } else {
            iv_img.setImageResource(R.drawable.classify_list_default);
        }
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_intro, item.getRemark());

    }

    /**
     * Each item is counted as 50dp wide, plus 34dp of other horizontal space, and the leftover
     * width is split into spanCount + 1 gaps. For example, a 1080px screen at 3px per dp with
     * spanCount 4 gives (1080 - 600 - 102) / 5 = 75px. No decoration is added when the items do
     * not fit.
     */
    public void addTopicDecoration(RecyclerView recyclerView, int spanCount) {
        // spacing that spreads the items evenly across the screen width
        int margin = (DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(50, context) * spanCount - DensityUtil.dpToPx(34, context)) / (spanCount + 1);
        if (margin > 0) {
            recyclerView.addItemDecoration(new TopicDecoration(margin));
        }
    }

    public void setTopics(List<RecomTopResult.SubjectListBean> list) {
        setList(list);
    }
}
