/*
 * Declares the binding type for a zone-detail layout with one ZoneDetailViewModel variable, held
 * in the protected mViewModel for subclasses that implement setViewModel.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;

public abstract class FragmentZonedetailAdvancedBinding extends ViewDataBinding {

    protected ZoneDetailViewModel mViewModel;

    protected FragmentZonedetailAdvancedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public abstract void setViewModel(ZoneDetailViewModel viewModel);
}
