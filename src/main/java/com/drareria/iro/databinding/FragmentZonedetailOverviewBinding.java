/*
 * Declares the two variables a zone detail layout binds, a RemoteViewModel and a
 * ZoneDetailViewModel, as protected fields with public getters and abstract setters. A subclass
 * stores each value in its field from the setter and reads the fields when it fills the views, so
 * a getter returns whatever the last setter call stored, or null before any call.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_zonedetail_overview: remoteViewModel, viewModel.
 */
public abstract class FragmentZonedetailOverviewBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel mRemoteViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.details.viewmodel.ZoneDetailViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class as the number of slots for watched objects; the
     * subclass passes 1, the one slot its ZoneDetailViewModel uses.
     */
    protected FragmentZonedetailOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel getRemoteViewModel() {
        return mRemoteViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.details.viewmodel.ZoneDetailViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.details.viewmodel.ZoneDetailViewModel getViewModel() {
        return mViewModel;
    }
}
