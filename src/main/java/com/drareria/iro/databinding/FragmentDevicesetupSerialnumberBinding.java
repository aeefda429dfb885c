/*
 * Declares the binding for the serial-number setup layout: it exposes the toolbar view and holds
 * one bindable DeviceSetupShim, which subclasses receive through setViewModel and then render into
 * the layout.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.location.state.DeviceSetupShim;

public abstract class FragmentDevicesetupSerialnumberBinding extends ViewDataBinding {
	
	@NonNull
	public final Toolbar actionbar;
	
	/**
	 * Subclasses read this while binding; it stays null until setViewModel is called.
	 */
	@Bindable protected DeviceSetupShim mViewModel;
	
	protected FragmentDevicesetupSerialnumberBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar actionbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionbar = actionbar;
	}
	
	public abstract void setViewModel(@Nullable DeviceSetupShim viewModel);
}
