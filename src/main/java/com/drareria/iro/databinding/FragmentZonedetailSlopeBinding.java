/*
 * Declares the binding base for a layout bound to a ZoneDetailViewModel: it holds the model in
 * mViewModel, hands the observed-field count to ViewDataBinding and leaves setViewModel abstract
 * for the concrete class.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;

public abstract class FragmentZonedetailSlopeBinding extends ViewDataBinding {

    protected ZoneDetailViewModel mViewModel;

    protected FragmentZonedetailSlopeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ZoneDetailViewModel viewModel);
}
