/*
 * Base binding that holds a ZoneDetailViewModel in mViewModel and declares setViewModel;
 * FragmentZonedetailTypeBindingImpl does the view lookup, observation and rebinding.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;

public abstract class FragmentZonedetailTypeBinding extends ViewDataBinding {

    protected ZoneDetailViewModel mViewModel;

    protected FragmentZonedetailTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel ViewModel);
}
