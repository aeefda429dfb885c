/*
 * Declares the abstract binding for the history layout. It keeps the bound HistoryViewModel in a
 * field that the generated subclass writes and getViewModel returns, and leaves setViewModel
 * abstract.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_history_history: viewModel.
 */
public abstract class FragmentHistoryHistoryBinding extends ViewDataBinding {
    /**
     * Null until the subclass setter runs; scroll events are dropped while it is null.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.history.viewmodel.HistoryViewModel mViewModel;

    protected FragmentHistoryHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.history.viewmodel.HistoryViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.history.viewmodel.HistoryViewModel getViewModel() {
        return mViewModel;
    }
}
