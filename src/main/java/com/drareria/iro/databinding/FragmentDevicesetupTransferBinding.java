/*
 * Declares the binding for the transfer setup layout: it exposes the toolbar and holds one
 * bindable DeviceSetupViewModel, which subclasses receive through setViewModel and use to bind the
 * layout.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

public abstract class FragmentDevicesetupTransferBinding extends ViewDataBinding {
	
	@NonNull
	public final Toolbar actionbar;
	
	/**
	 * This stays null until setViewModel runs.
	 */
	@Bindable protected DeviceSetupViewModel mViewModel;
	
	protected FragmentDevicesetupTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar actionbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionbar = actionbar;
	}
	
	public abstract void setViewModel(@Nullable DeviceSetupViewModel viewModel);
}
