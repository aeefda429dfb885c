/*
 * Abstract binding that keeps a ProPropertiesViewModel for the filter options layout.
 * SnippetPropropertiesFilterOptionsBindingImpl implements setViewModel and registers the view
 * model for change tracking. getViewModel returns the stored value, or null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SnippetPropropertiesFilterOptionsBinding extends ViewDataBinding {
    protected com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel mViewModel;

    protected SnippetPropropertiesFilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel ViewModel);

    @Nullable
    public com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel getViewModel() {
        return mViewModel;
    }
}
