/*
 * RecyclerView holder for the topic message header; it keeps the inflated
 * TopicMessageHeaderBinding as binding so adapters can fill its views.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBinding

class MessageTopViewHolder(mBinding: TopicMessageHeaderBinding) : RecyclerView.ViewHolder(mBinding.root) {

     val binding: TopicMessageHeaderBinding = mBinding

}
