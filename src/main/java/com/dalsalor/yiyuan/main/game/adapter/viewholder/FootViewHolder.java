package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.sfgdt01.R;

/**
 * Footer row for a list. loadState 0 hides the row, 1 shows the loading tip and 2 shows the end
 * tip; any other value leaves the views unchanged.
 */
public class FootViewHolder extends RecyclerView.ViewHolder {

    public MessageLoadMoreBinding binding;

    public FootViewHolder(@NonNull MessageLoadMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Footer made from a plain layout, without the two tips; binding stays null, so only bindData
     * applies to it.
     */
    public FootViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Shows the list's load-more state (0 more pages remain, 1 loading, 2 no more pages). With the
     * binding this is setLoadState; a plain footer is hidden in state 0 and shown otherwise.
     * hasMore does not change the footer: the state already says whether more pages follow.
     */
    public void bindData(int moreStatus, boolean hasMore) {
        if (binding != null) {
            setLoadState(itemView.getContext(), moreStatus);
            return;
        }
        int visibility = moreStatus == 0 ? View.INVISIBLE : View.VISIBLE;
        itemView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(itemView, visibility);
    }

    public void setLoadState(Context context,int loadState) {
        // The animation is loaded again and attached to footerLayout on every call, for every
        // loadState including unknown ones.
        Animation makeInAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_anim);
        binding.footerLayout.setAnimation(makeInAnimation);
        switch (loadState) {
            case 0:
                // Only the outer layout is hidden. The two tips keep their last visibility, so
                // showing the footer again must go through state 1 or 2.
                binding.footerLayout.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.footerLayout, View.INVISIBLE);
                break;
            case 1: // 加载中
                binding.footerLayout.setVisibility(View.VISIBLE); // 显示底部布局
                VdsAgent.onSetViewVisibility(binding.footerLayout, View.VISIBLE);
                binding.loadingTipLayout.setVisibility(View.VISIBLE); // 显示“正在加载”提示语
                VdsAgent.onSetViewVisibility(binding.loadingTipLayout, View.VISIBLE);
                binding.loadEndLayout.setVisibility(View.INVISIBLE); // 隐藏“加载完毕”提示语
                VdsAgent.onSetViewVisibility(binding.loadEndLayout, View.INVISIBLE);
                break;
            case 2: // 加载完毕
                binding.footerLayout.setVisibility(View.VISIBLE); // 显示底部布局
                VdsAgent.onSetViewVisibility(binding.footerLayout, View.VISIBLE);
                binding.loadingTipLayout.setVisibility(View.INVISIBLE);// 隐藏“正在加载”提示语
                VdsAgent.onSetViewVisibility(binding.loadingTipLayout, View.INVISIBLE);
                binding.loadEndLayout.setVisibility(View.VISIBLE); // 显示“加载完毕”提示语
                VdsAgent.onSetViewVisibility(binding.loadEndLayout, View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
