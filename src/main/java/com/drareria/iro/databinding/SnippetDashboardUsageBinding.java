/*
 * Base class for a layout with no variables; it only passes the component, root view and
 * observed-field count up to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_dashboard_usage: no variables.
 */
public abstract class SnippetDashboardUsageBinding extends ViewDataBinding {

    protected SnippetDashboardUsageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
