/*
 * Declares the abstract binding for the refine-geopoint setup screen: it holds the bindable
 * RefineGeopointViewModel and leaves setViewModel to the subclass, which pushes the value into
 * views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel;

public abstract class FragmentDevicesetupRefinegeopointBinding extends ViewDataBinding {
    @Bindable
    protected RefineGeopointViewModel mViewModel;
    protected FragmentDevicesetupRefinegeopointBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable RefineGeopointViewModel ViewModel);
}
