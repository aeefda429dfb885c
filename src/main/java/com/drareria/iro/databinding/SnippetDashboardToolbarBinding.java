/*
 * Declares the dashboard toolbar binding: four view model slots, an exposed card view for the
 * toolbar, and abstract setters that a subclass implements to store each model and schedule a
 * rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel;

abstract public class SnippetDashboardToolbarBinding extends android.databinding.ViewDataBinding {

    protected ControllerStateViewModel mControllerStateViewModel;
    protected LocationViewModel mLocationViewModel;
    protected SwitchControllersViewModel mSwitchControllersViewModel;
    protected DashboardViewModel mViewModel;

    /**
     * The card view the subclass passes in from binding slot 0, public so callers can reach the
     * toolbar directly.
     */
    public final android.support.v7.widget.CardView toolbar;

    protected SnippetDashboardToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.CardView toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
    public abstract void setControllerStateViewModel(ControllerStateViewModel ControllerStateViewModel);

    public abstract void setLocationViewModel(LocationViewModel LocationViewModel);

    public abstract void setSwitchControllersViewModel(SwitchControllersViewModel SwitchControllersViewModel);

    public abstract void setViewModel(DashboardViewModel ViewModel);
}
