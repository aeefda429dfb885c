/*
 * Abstract binding base that keeps the toolbar and the incrementer LinearLayout handed in by a
 * subclass's constructor, along with the SettleTimeViewModel field that subclasses fill through
 * their setViewModel implementation.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SettleTimeViewModel;

public abstract class FragmentDevicesettingsCalibratesettletimeBinding extends ViewDataBinding {

    protected SettleTimeViewModel mViewModel;

    public final Toolbar actionbar;

    public final LinearLayout incrementer;

    protected FragmentDevicesettingsCalibratesettletimeBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar actionbar, LinearLayout incrementer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.incrementer = incrementer;
    }

    public abstract void setViewModel(SettleTimeViewModel viewModel);

}
