/*
 * Declares the wire status overview layout's only variable, a WireStatusListViewModel held in
 * mViewModel. Subclasses store it through setViewModel, and getViewModel returns the last value
 * stored, or null when none has been set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_wirestatuslist_overview: viewModel.
 */
public abstract class FragmentWirestatuslistOverviewBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel mViewModel;

    protected FragmentWirestatuslistOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel getViewModel() {
        return mViewModel;
    }
}
