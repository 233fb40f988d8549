/*
 * RecyclerView holder for the full-size topic message header; it keeps the inflated
 * TopicFullMessageHeaderBinding as binding so adapters can fill its views.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBinding

class MessageTopFullViewHolder(mBinding: TopicFullMessageHeaderBinding) : RecyclerView.ViewHolder(mBinding.root) {

     val binding: TopicFullMessageHeaderBinding = mBinding

}
