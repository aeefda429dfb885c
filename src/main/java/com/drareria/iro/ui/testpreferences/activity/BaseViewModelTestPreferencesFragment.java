/*
 * Base fragment for test-preference screens, fixing the view model type to
 * TestPreferencesViewModel. The two nested abstract activities pin the same fragment and view
 * model types onto their framework base classes.
 */
package com.drareria.iro.ui.testpreferences.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel;

public abstract class BaseViewModelTestPreferencesFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, TestPreferencesViewModel>
{
    /**
     * Activity base hosting any of these fragments with the shared TestPreferencesViewModel.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelTestPreferencesFragment<?>, TestPreferencesViewModel>
    {
        public FragmentViewModelActivity() { }
    }

    public static abstract class FragmentWithActionBarActivity extends FragmentWithActionBarViewModelActivity<BaseViewModelTestPreferencesFragment<?>, TestPreferencesViewModel>
    {
        public FragmentWithActionBarActivity() { }
        /**
         * Deliberately loads no child view models.
         */
        void loadChildViewModels() { }
    }
}
