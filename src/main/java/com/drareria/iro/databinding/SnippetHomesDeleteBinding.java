/*
 * Abstract binding base for the home-deletion snippet: it keeps the EditHomeViewModel that the
 * Impl setter stores and getViewModel hands back, null until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_homes_delete: the devices deleted with the home and the confirmation box.
 */
public abstract class SnippetHomesDeleteBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel mViewModel;

    protected SnippetHomesDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The Impl version also registers the model for change callbacks and requests a rebind, beyond
     * storing it.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel getViewModel() {
        return mViewModel;
    }
}
