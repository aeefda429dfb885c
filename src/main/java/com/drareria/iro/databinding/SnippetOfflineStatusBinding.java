/*
 * Declares the three view-model variables a binding uses (controller state, location and
 * dashboard) as protected fields, with one abstract setter per variable for a subclass to
 * implement. The constructor passes localFieldCount unchanged to ViewDataBinding, which uses it to
 * size the observable slots a subclass may register.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel;

public abstract class SnippetOfflineStatusBinding extends ViewDataBinding {
    // variables
    protected ControllerStateViewModel mControllerStateViewModel;
    protected LocationViewModel mLocationViewModel;
    protected DashboardViewModel mViewModel;

    protected SnippetOfflineStatusBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setControllerStateViewModel(com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel ControllerStateViewModel);
    public abstract void setLocationViewModel(com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel LocationViewModel);
    public abstract void setViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel);
}
