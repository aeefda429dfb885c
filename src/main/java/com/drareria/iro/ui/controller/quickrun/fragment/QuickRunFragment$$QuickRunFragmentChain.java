package com.drareria.iro.ui.controller.quickrun.fragment;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelChain;

/**
 * The QuickRun chain: zones, then schedules.
 */
public class QuickRunFragment$$QuickRunFragmentChain extends FragmentViewModelChain
{

    /**
     * Casts before dispatching; a fragment that is not a BaseViewModelQuickRunFragment throws
     * ClassCastException.
     */
    @Override
    public BaseViewModelFragment getNext(BaseViewModelFragment fragment)
    {
        return getNext((BaseViewModelQuickRunFragment) fragment);
    }

    QuickRunFragment$$QuickRunFragmentChain()
    {
        super();
    }

    /**
     * @return the first fragment in the chain.
     */
    @Override
    public BaseViewModelQuickRunFragment getFirst()
    {
        return  QuickRunFragment$$ZonesFragment.newInstance();
    }

    /**
     * @param viewModel the current fragment, or null to start the chain
     * @return the next fragment in the chain, or null at the end
     */
    @SuppressWarnings("unchecked")
    public BaseViewModelQuickRunFragment getNext(BaseViewModelQuickRunFragment viewModel)
    {
        // Null starts the chain, matching getFirst.
        if (viewModel == null)
        {
            return QuickRunFragment$$ZonesFragment.newInstance();
        }
        if (viewModel instanceof QuickRunFragment$$ZonesFragment)
        {
            return QuickRunFragment$$SchedulesFragment.newInstance();
        }
        // Schedules or any other fragment ends the chain.
        return null;
    }

    /**
     * @param location position in the chain
     * @return the fragment at that position, or null if out of range
     */
    @Override
    public BaseViewModelQuickRunFragment getAt(int location)
    {
        // Positions must agree with getNext and count; each call returns a new instance.
        switch (location)
        {
            case 0:
                return  QuickRunFragment$$ZonesFragment.newInstance();

            case 1:
                return  QuickRunFragment$$SchedulesFragment.newInstance();

            default:
                return null;
        }
    }

    /**
     * @return the number of fragments in this chain.
     */
    @Override
    public final int count()
    {
        // Equal to the number of non-null cases in getAt.
        return 2;
    }
}
