/*
 * Feeds a ViewPager2 from a FragmentViewModelChain. The pager takes its page count from the
 * chain's count and asks createFragment for each page it needs, which the chain's getAt supplies
 * for that position.
 */
package com.drareria.iro.framework.viewpager.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drareria.iro.framework.fragments.FragmentViewModelChain;

/**
 * Pages over the fragments of a chain, one page per position.
 */
public class DrareriaChainFragmentStateAdapter extends FragmentStateAdapter {
    private final FragmentViewModelChain chain;

    public DrareriaChainFragmentStateAdapter(FragmentActivity activity, FragmentViewModelChain chain) {
        super(activity);
        this.chain = chain;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions run from 0 to count minus one.
        return chain.getAt(position);
    }

    @Override
    public int getItemCount() {
        return chain.count();
    }
}
