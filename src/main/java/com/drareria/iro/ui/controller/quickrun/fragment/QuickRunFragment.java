/*
 * Wraps the host activity and one of two fixed fragment chains in a chain-driven pager adapter:
 * zones then schedules, or zones, schedules and water park.
 */
package com.drareria.iro.ui.controller.quickrun.fragment;

import android.content.Context;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.viewpager.adapters.DrareriaChainFragmentStateAdapter;

/**
 * Builds the pager adapters for the QuickRun fragment chains.
 */
public abstract class QuickRunFragment {

    /**
     * Creates a new pager adapter on each call.
     */
    public static DrareriaChainFragmentStateAdapter getPagerAdapter(Context context) {
        // Throws ClassCastException when the context is not a BaseActivity, such as an application
        // context.
        BaseActivity baseActivity = (BaseActivity) context;
        QuickRunFragment$$QuickRunFragmentChain ownerChain = new QuickRunFragment$$QuickRunFragmentChain();
        return new DrareriaChainFragmentStateAdapter(baseActivity, ownerChain);
    }

    /**
     * Same as above, but the chain reports a count of 3 and ends after the water park page.
     */
    public static DrareriaChainFragmentStateAdapter getPagerAdapterWithWaterPark(Context context) {
        BaseActivity baseActivity = (BaseActivity) context;
        QuickRunFragment$$QuickRunWithWaterParkFragmentChain ownerChain = new QuickRunFragment$$QuickRunWithWaterParkFragmentChain();
        return new DrareriaChainFragmentStateAdapter(baseActivity, ownerChain);
    }
}
