/*
 * Fixes the view-model type to DashboardViewModel for dashboard fragments and supplies two
 * activity base classes, one plain and one with an action bar, that host such fragments with the
 * same view model.
 */
package com.drareria.iro.ui.dashboard.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;

public abstract class BaseViewModelDashboardFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, DashboardViewModel> {
    public abstract static class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelDashboardFragment<?>, DashboardViewModel> { }
    public abstract static class FragmentWithActionBarActivity extends FragmentWithActionBarViewModelActivity<BaseViewModelDashboardFragment<?>, DashboardViewModel> { }
}
