/*
 * Base type for a binding that keeps the TestPreferencesViewModel in a bindable field, which
 * subclasses fill in through setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel;

public abstract class FragmentTestpreferencesForcedentryBinding extends ViewDataBinding {

    @Bindable
    protected TestPreferencesViewModel mViewModel;

    protected FragmentTestpreferencesForcedentryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable TestPreferencesViewModel viewModel);

}
