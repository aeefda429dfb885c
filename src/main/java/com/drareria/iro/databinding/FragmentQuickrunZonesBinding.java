/*
 * Declares the binding type for the quick-run zones layout: it keeps the QuickRunViewModel in
 * mViewModel, leaves storing it and scheduling a rebind to a subclass's setViewModel, and hands
 * the stored value back unchanged through getViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_quickrun_zones: viewModel.
 */
public abstract class FragmentQuickrunZonesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel mViewModel;

    protected FragmentQuickrunZonesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel getViewModel() {
        // This is null until setViewModel has run, and again after setViewModel(null).
        return mViewModel;
    }
}
