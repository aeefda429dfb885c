/*
 * Abstract binding for the share-access actions layout; it holds a ShareAccessViewModel in a
 * protected field that subclasses write through setViewModel and that no getter here exposes.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SnippetShareaccessActionsBinding extends ViewDataBinding {
    protected com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel mViewModel;

    protected SnippetShareaccessActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel ViewModel);
}
