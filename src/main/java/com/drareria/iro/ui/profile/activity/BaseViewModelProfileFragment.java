/*
 * Sets ProfileViewModel as the view model type for all profile fragments, so they share one
 * binding contract with their host. The nested abstract classes specialise both framework activity
 * bases to host only these fragments, and ProfileActivity extends the first of them.
 */
package com.drareria.iro.ui.profile.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.profile.viewmodel.ProfileViewModel;

@SuppressWarnings("UnusedParameters, DesignForExtension")
public abstract class BaseViewModelProfileFragment<BindingType extends ViewDataBinding>
        extends BaseViewModelFragment<BindingType, ProfileViewModel> {
    public static abstract class FragmentWithActionBarActivity extends
            FragmentWithActionBarViewModelActivity<BaseViewModelProfileFragment<?>, ProfileViewModel>{}
    public static abstract class FragmentViewModelActivity extends
            com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelProfileFragment<?>, ProfileViewModel>{}
}
