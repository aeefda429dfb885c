/*
 * Holds the usage overview layout's one bindable variable, a UsageViewViewModel, and leaves
 * setting and binding it to FragmentUsageviewOverviewBindingImpl.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_usageview_overview: viewModel.
 */
public abstract class FragmentUsageviewOverviewBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read by its executeBindings and click handler. It
     * is null until a view model is set.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel mViewModel;

    /**
     * _localFieldCount is how many objects the subclass observes; the usage implementation passes
     * 2.
     */
    protected FragmentUsageviewOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel getViewModel() {
        return mViewModel;
    }
}
