/*
 * Declares the single bindable view model and its getter. The concrete subclass supplies
 * setViewModel, which writes mViewModel and schedules the rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_card_edit_layout: viewModel.
 */
public abstract class SnippetCardEditLayoutBinding extends ViewDataBinding {
    /**
     * The subclass passes this one object to the save button as both its handlers and its state.
     */
    @Bindable
    protected com.drareria.iro.framework.viewmodel.BaseViewModel mViewModel;

    protected SnippetCardEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.framework.viewmodel.BaseViewModel viewModel);

    @Nullable
    public com.drareria.iro.framework.viewmodel.BaseViewModel getViewModel() {
        return mViewModel;
    }
}
