package com.dalsalor.yiyuan.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A BaseActivity whose content is the binding from createBinding. The binding is created and set
 * as content before initViewProperty and initData run.
 */
public abstract class BaseBindingActivity<T extends ViewBinding> extends BaseActivity {

    public T binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = createBinding();
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    public abstract T createBinding();
}
