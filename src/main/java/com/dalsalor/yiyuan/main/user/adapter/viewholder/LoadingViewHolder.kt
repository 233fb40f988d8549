/*
 * Footer row showing the list's loading state: state 1 shows the spinner with loading text, and
 * state 2 hides the spinner and shows the no-more text.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemLoadingBinding
import com.yuewan.sfgdt01.R

/**
 * 加载进度条ViewHolder
 */
class LoadingViewHolder(val binding: ItemLoadingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * 更新加载进度条状态（加载中、没有更多等状态）
     */
    fun updateState(state: Int) = with(binding)
    {
        // Any other value changes nothing and leaves the previous state on screen.
        when (state) {
            1 -> {
                progressBar.visibility = View.VISIBLE
                tvLoading.text = itemView.context.getString(R.string.string_loading)
            }
            2 -> {
                progressBar.visibility = View.GONE
                tvLoading.text = itemView.context.getString(R.string.string_not_more)
            }
            else -> {
            }
        }
    }
}
