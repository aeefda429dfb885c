package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_valve_image: no variables.
 */
public abstract class SnippetValveImageBinding extends ViewDataBinding {

    protected SnippetValveImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
