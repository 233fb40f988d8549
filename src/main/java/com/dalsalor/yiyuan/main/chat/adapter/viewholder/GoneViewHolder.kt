package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import com.dalsalor.yiyuan.databinding.NimGoneItemBinding

/**
 * 空的条目
 */
class GoneViewHolder(nimGoneItemBinding: NimGoneItemBinding) :BaseViewHolder(nimGoneItemBinding)
