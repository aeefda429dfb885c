/*
 * Holds typed handles for the password screen's toolbar and button plus an observable view-model
 * slot, and leaves setViewModel to a concrete subclass that stores the model and runs the view
 * updates. Callers reach the views through the public fields and read the model back through
 * getViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel;

public abstract class FragmentValveonboardingHetpasswordBinding extends ViewDataBinding {

    public final Toolbar actionbar;

    public final DrareriaButton button;

    @Bindable
    protected NetworkPasswordViewModel mViewModel;

    protected FragmentValveonboardingHetpasswordBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, Toolbar actionbar, DrareriaButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
    }

    public abstract void setViewModel(@Nullable NetworkPasswordViewModel viewModel);

    @Nullable
    public NetworkPasswordViewModel getViewModel() {
        // Null until setViewModel stores a model.
        return mViewModel;
    }
}
