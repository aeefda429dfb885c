/*
 * Declares the two variables of the dashboard schedules tab layout, a toolbar view model and a
 * dashboard view model, as protected fields. A subclass fills them through the abstract setters,
 * and the getters read them back. The base ViewDataBinding holds the view root and the count of
 * observed slots given to the constructor.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_dashboard_schedulestab: toolbarViewModel, viewModel.
 */
public abstract class FragmentDashboardSchedulestabBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel mToolbarViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; it goes unchanged
     * to ViewDataBinding.
     */
    protected FragmentDashboardSchedulestabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setToolbarViewModel(@Nullable com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel toolbarViewModel);

    @Nullable
    public com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel getViewModel() {
        return mViewModel;
    }
}
