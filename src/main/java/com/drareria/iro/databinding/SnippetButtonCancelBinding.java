/*
 * Abstract base binding holding a nullable ButtonHandlers reference;
 * SnippetButtonCancelBindingImpl assigns it in setHandlers and reads it when its button is
 * clicked.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

public abstract class SnippetButtonCancelBinding extends ViewDataBinding {

    @Nullable
    protected com.drareria.iro.handlers.ButtonHandlers mHandlers;


    protected SnippetButtonCancelBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
