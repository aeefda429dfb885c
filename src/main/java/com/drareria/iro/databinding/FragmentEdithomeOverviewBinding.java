/*
 * Declares the binding contract for a layout with a toolbar and an edit-home view model. The
 * toolbar view is fixed at construction and exposed as a final field. The view model sits in a
 * protected field: the implementing class writes it through setViewModel, and getViewModel returns
 * it, null until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_edithome_overview: viewModel.
 */
public abstract class FragmentEdithomeOverviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @Bindable
    protected com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel mViewModel;

    protected FragmentEdithomeOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar actionbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel getViewModel() {
        return mViewModel;
    }
}
