/*
 * Feeds a ViewPager2 from a list of fragments: page i is list element i, and the page count is the
 * list's size.
 */
package com.drareria.iro.framework.viewpager.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;

import java.util.List;

/**
 * Pages over the given fragments, in their order. The context is the activity the pager is in.
 */
public class DrareriaFragmentStateAdapter extends FragmentStateAdapter {
    private final List<? extends BaseViewModelFragment> fragments;

    public DrareriaFragmentStateAdapter(Context context, List<? extends BaseViewModelFragment> fragments) {
        // The cast throws ClassCastException unless the context is a FragmentActivity, whose
        // fragment manager and lifecycle the parent constructor uses.
        super((FragmentActivity) context);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Read from the held list on each call, so it follows that list's current size.
        return fragments.size();
    }
}
