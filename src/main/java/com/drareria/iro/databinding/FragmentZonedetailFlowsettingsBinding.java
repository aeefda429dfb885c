/*
 * Declares the binding type for a flow-settings layout with one FlowSettingsViewModel variable,
 * held in the protected mViewModel for subclasses that implement setViewModel.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel;

public abstract class FragmentZonedetailFlowsettingsBinding extends ViewDataBinding {

    protected FlowSettingsViewModel mViewModel;

    protected FragmentZonedetailFlowsettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public abstract void setViewModel(FlowSettingsViewModel viewModel);
}
