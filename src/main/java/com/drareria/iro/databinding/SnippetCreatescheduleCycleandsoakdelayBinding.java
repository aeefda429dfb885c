/*
 * Declares the binding type for a screen holding a CoordinatorLayout, a toolbar and a bindable
 * BaseScheduleViewModel. Both views are passed in by the implementing subclass, which also
 * supplies setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SnippetCreatescheduleCycleandsoakdelayBinding extends ViewDataBinding {
    // fields

    public final androidx.coordinatorlayout.widget.CoordinatorLayout createscheduleCyclesoakDelay;

    public final com.drareria.iro.framework.views.DrareriaToolbar stackedtoolbarCycleandsoakdelay;
    // variables
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel mViewModel;
    // methods
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel ViewModel);


    /**
     * The views arrive already resolved from the subclass's binding array; this constructor only
     * hands the root and field count to the base class and stores them.
     */
    protected SnippetCreatescheduleCycleandsoakdelayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout createscheduleCyclesoakDelay
        , com.drareria.iro.framework.views.DrareriaToolbar stackedtoolbarCycleandsoakdelay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createscheduleCyclesoakDelay = createscheduleCyclesoakDelay;
        this.stackedtoolbarCycleandsoakdelay = stackedtoolbarCycleandsoakdelay;
    }

}
