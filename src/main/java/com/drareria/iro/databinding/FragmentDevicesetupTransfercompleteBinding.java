/*
 * Declares the binding for the transfer-complete layout, which has no toolbar and holds one
 * bindable DeviceSetupViewModel that subclasses receive through setViewModel and consult when
 * their button is clicked.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

public abstract class FragmentDevicesetupTransfercompleteBinding extends ViewDataBinding {
	
	@Bindable protected DeviceSetupViewModel mViewModel;
	
	protected FragmentDevicesetupTransfercompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	
	public abstract void setViewModel(@Nullable DeviceSetupViewModel viewModel);
}
