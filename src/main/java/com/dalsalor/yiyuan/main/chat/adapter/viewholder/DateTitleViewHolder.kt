/*
 * Row holder for a date header that simply writes the given date string into its text view.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimMediaItemDateBinding

class DateTitleViewHolder(val binding: NimMediaItemDateBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindDate(date: String) {
        binding.tvDate.text = date
    }
}
