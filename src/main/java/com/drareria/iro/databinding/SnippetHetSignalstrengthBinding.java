/*
 * Abstract binding base for the signal-strength layout, which has no variables; the constructor
 * passes its arguments straight to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_het_signalstrength: no variables.
 */
public abstract class SnippetHetSignalstrengthBinding extends ViewDataBinding {

    protected SnippetHetSignalstrengthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
