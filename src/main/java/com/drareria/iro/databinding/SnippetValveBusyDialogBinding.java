/*
 * Base for the valve busy dialog layout, which declares no bound variables; the constructor only
 * hands its arguments to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_valve_busy_dialog: no variables.
 */
public abstract class SnippetValveBusyDialogBinding extends ViewDataBinding {

    protected SnippetValveBusyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
