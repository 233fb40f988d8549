/*
 * Footer holder for loading more rows that turns an integer state into the binding's loading flag.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBinding

/**
 * 加载更多
 */
class FetchMoreViewHolder(val fetchBinding: NimFetchMoreItemBinding) :
    BaseViewHolder(fetchBinding) {
    fun setLoading(state: Int) {
        // Only state 1 means loading; every other value shows the idle state.
        val loading = state == 1
        fetchBinding.setLoading(loading)
    }
}
