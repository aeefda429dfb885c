/*
 * Abstract binding for the shared-property more-menu layout; it holds the ProPropertiesViewModel
 * in a protected field that the implementing class writes in setViewModel and that getViewModel
 * returns.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SnippetPropropertiesMoremenuSharedBinding extends ViewDataBinding {
    protected com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel mViewModel;

    protected SnippetPropropertiesMoremenuSharedBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * A null argument is permitted and leaves the click handler with nothing to call.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel ViewModel);

    @Nullable
    public com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel getViewModel() {
        return mViewModel;
    }
}
