/*
 * An abstract data binding for a layout with no variables and no view fields; its constructor
 * passes its arguments straight to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_valvewifiupdate_failed: no variables.
 */
public abstract class SnippetValvewifiupdateFailedBinding extends ViewDataBinding {

    protected SnippetValvewifiupdateFailedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
