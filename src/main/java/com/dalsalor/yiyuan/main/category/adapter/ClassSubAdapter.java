package com.dalsalor.yiyuan.main.category.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalsalor.yiyuan.main.category.fragment.ClassSubListFragment;

import java.util.List;

/**
 * The category tab's pages, one per tag, straight from the list. behavior is a FragmentPagerAdapter
 * behaviour (1: only the current page is resumed).
 */
public class ClassSubAdapter extends FragmentPagerAdapter {

    public List<ClassSubListFragment> fragments;

    public ClassSubAdapter(@NonNull FragmentManager fm, List<ClassSubListFragment> fragments, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
