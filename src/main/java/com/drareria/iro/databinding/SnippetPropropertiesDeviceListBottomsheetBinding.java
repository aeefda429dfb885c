/*
 * Abstract binding that holds a ProPropertiesViewModel for a device list sheet.
 * SnippetPropropertiesDeviceListBottomsheetBindingImpl implements setViewModel, and getViewModel
 * returns the stored value, which is null until that setter runs.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SnippetPropropertiesDeviceListBottomsheetBinding extends ViewDataBinding {
    protected com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel mViewModel;

    protected SnippetPropropertiesDeviceListBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel ViewModel);

    @Nullable
    public com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel getViewModel() {
        return mViewModel;
    }
}
