/*
 * Holds exactly one of the three row bindings, the one whose constructor built it, while the other
 * two fields stay null. The binding's root becomes itemView, and the adapter picks which field to
 * read from its tabType.
 */
package com.dalsalor.yiyuan.main.category.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.databinding.ItemClassLayoutBinding;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutTopBinding;
import com.dalsalor.yiyuan.databinding.ItemClassSelectedLayoutBinding;

public class ClassSubVH extends RecyclerView.ViewHolder {
    public ItemClassLayoutTopBinding topBinding;
    public ItemClassLayoutBinding normalBinding;
    public ItemClassSelectedLayoutBinding selectedBinding;

    public ClassSubVH(@NonNull ItemClassLayoutBinding binding) {
        super(binding.getRoot());
        this.normalBinding = binding;
    }
    public ClassSubVH(@NonNull ItemClassLayoutTopBinding binding) {
        super(binding.getRoot());
        this.topBinding = binding;
    }
    public ClassSubVH(@NonNull ItemClassSelectedLayoutBinding binding) {
        super(binding.getRoot());
        this.selectedBinding = binding;
    }
}
