/*
 * Declares the public toolbar field and the bindable view model slot for the shared-access user
 * screen. The toolbar is stored once at construction, while setViewModel is left to the subclass,
 * which stores the value and triggers rebinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentSharedaccessUserBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @Bindable
    protected com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedUserViewModel mViewModel;

    protected FragmentSharedaccessUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedUserViewModel viewModel);

    /**
     * Returns the last value stored by a subclass's setViewModel, or null before any is set.
     */
    @Nullable
    public com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedUserViewModel getViewModel() {
        return mViewModel;
    }
}
