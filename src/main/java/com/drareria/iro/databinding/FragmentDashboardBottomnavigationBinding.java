/*
 * Declares the binding contract for the dashboard's bottom navigation layout, whose one variable
 * is a DashboardViewModel. The concrete subclass writes it through setViewModel, and getViewModel
 * reads it back.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_dashboard_bottomnavigation: viewModel.
 */
public abstract class FragmentDashboardBottomnavigationBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel mViewModel;

    /**
     * The local field count is the number of observable slots the base class keeps; this layout's
     * subclass passes 0.
     */
    protected FragmentDashboardBottomnavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value and asks for a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel getViewModel() {
        return mViewModel;
    }
}
