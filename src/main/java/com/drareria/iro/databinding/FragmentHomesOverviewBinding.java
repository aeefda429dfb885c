/*
 * Declares the homes overview binding's toolbar, its swipe-refresh layout and a HomesViewModel
 * variable. Storing and observing the model is left to the concrete setViewModel in
 * FragmentHomesOverviewBindingImpl.
 */
package com.drareria.iro.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drareria.iro.ui.homes.viewmodel.HomesViewModel;

public abstract class FragmentHomesOverviewBinding extends ViewDataBinding {
    public final Toolbar actionbar;
    public final SwipeRefreshLayout swiperefresh;

    /**
     * Holds whatever setViewModel last stored. getViewModel returns it, so it is null until the
     * first call.
     */
    protected HomesViewModel mViewModel;

    protected FragmentHomesOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar actionbar
        , SwipeRefreshLayout swiperefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.swiperefresh = swiperefresh;
    }
    public abstract void setViewModel(HomesViewModel viewModel);

    @Nullable
    public HomesViewModel getViewModel() {
        return mViewModel;
    }
}
