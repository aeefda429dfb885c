/*
 * Declares the binding type for a screen holding a CoordinatorLayout, a toolbar and a bindable
 * BaseScheduleViewModel. The views are set by an implementing subclass, which also supplies
 * setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SnippetCreatescheduleCycleandsoakmanualBinding extends ViewDataBinding {
    // fields

    public final androidx.coordinatorlayout.widget.CoordinatorLayout createscheduleCyclesoakManual;

    public final com.drareria.iro.framework.views.DrareriaToolbar stackedtoolbarCycleandsoakmanual;
    // variables
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel mViewModel;
    // methods
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel ViewModel);


    /**
     * The base class is given the root and the count of observable fields a subclass may register;
     * the two views are then stored as passed in.
     */
    protected SnippetCreatescheduleCycleandsoakmanualBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout createscheduleCyclesoakManual
        , com.drareria.iro.framework.views.DrareriaToolbar stackedtoolbarCycleandsoakmanual
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createscheduleCyclesoakManual = createscheduleCyclesoakManual;
        this.stackedtoolbarCycleandsoakmanual = stackedtoolbarCycleandsoakmanual;
    }

}
