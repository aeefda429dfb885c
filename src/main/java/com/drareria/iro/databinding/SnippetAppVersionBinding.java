/*
 * Base binding of the app version snippet. It declares no variables and only passes the binding
 * component, root and observable count to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_app_version: no variables.
 */
public abstract class SnippetAppVersionBinding extends ViewDataBinding {

    protected SnippetAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
