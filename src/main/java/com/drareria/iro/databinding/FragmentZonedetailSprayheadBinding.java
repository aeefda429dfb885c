/*
 * Base binding that keeps a ZoneDetailViewModel in mViewModel and declares setViewModel;
 * FragmentZonedetailSprayheadBindingImpl finds the views, observes the view model and rebinds
 * them.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;

public abstract class FragmentZonedetailSprayheadBinding extends ViewDataBinding {

    protected ZoneDetailViewModel mViewModel;

    protected FragmentZonedetailSprayheadBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel ViewModel);
}
