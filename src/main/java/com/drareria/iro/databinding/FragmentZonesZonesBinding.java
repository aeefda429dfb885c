/*
 * Declares the four variables the zones layout binds, a ToolbarViewModel, a ZonesViewModel, a
 * RemoteViewModel and a DashboardViewModel, as protected fields read through public getters. Each
 * setter is abstract; the subclass stores the value in the matching field, so a getter returns the
 * last value set, or null until then.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_zones_zones: toolbarViewModel, zonesViewModel, remoteViewModel, viewModel.
 */
public abstract class FragmentZonesZonesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel mToolbarViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel mZonesViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel mRemoteViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel mViewModel;

    /**
     * The count goes to the base class as its number of slots for watched objects; the subclass
     * passes 2, one each for the toolbar and zones view models.
     */
    protected FragmentZonesZonesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass also watches this object, so property changes it reports, not only calls to
     * this setter, lead to a redraw.
     */
    public abstract void setToolbarViewModel(@Nullable com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel toolbarViewModel);

    @Nullable
    public com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    /**
     * Watched the same way as the toolbar view model; its show-disabled state decides the label
     * and when the zones list gets a new adapter.
     */
    public abstract void setZonesViewModel(@Nullable com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel zonesViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel getZonesViewModel() {
        return mZonesViewModel;
    }

    public abstract void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel getRemoteViewModel() {
        return mRemoteViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel getViewModel() {
        return mViewModel;
    }
}
