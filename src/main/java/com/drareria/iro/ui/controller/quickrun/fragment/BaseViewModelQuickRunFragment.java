/*
 * Fixes the view model type to QuickRunViewModel for all QuickRun screens and nests an activity
 * base whose fragments must come from this family.
 */
package com.drareria.iro.ui.controller.quickrun.fragment;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel;

/**
 * Each screen supplies only its own generated layout binding class.
 */
public abstract class BaseViewModelQuickRunFragment<BindingType extends ViewDataBinding>
        extends BaseViewModelFragment<BindingType, QuickRunViewModel>
{

    /**
     * Special class for QuickRun parents that contain only QuickRunFragments.
     */
    public static abstract class FragmentViewModelActivity
            extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelQuickRunFragment<?>, QuickRunViewModel>
    {
        ;
    }

}
