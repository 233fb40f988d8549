/*
 * Holds the tip card binding so SearchAdapter can attach a click listener to its root.
 */
package com.dalsalor.yiyuan.main.search.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemRecommendTipBinding

class SearchLastViewHolder(val binding: ItemRecommendTipBinding) :
    RecyclerView.ViewHolder(binding.root)
