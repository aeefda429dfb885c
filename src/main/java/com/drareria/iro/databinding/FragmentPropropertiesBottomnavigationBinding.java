/*
 * Declares the bindable view model slot that the bottom navigation layout binds to and leaves the
 * rebinding in setViewModel to the subclass. getViewModel just returns the stored field, which
 * stays null until a model is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_proproperties_bottomnavigation: viewModel.
 */
public abstract class FragmentPropropertiesBottomnavigationBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel mViewModel;

    protected FragmentPropropertiesBottomnavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel getViewModel() {
        return mViewModel;
    }
}
