/*
 * Abstract binding base for a layout that declares no variables; its constructor only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_framework_interstitial: no variables.
 */
public abstract class SnippetFrameworkInterstitialBinding extends ViewDataBinding {

    protected SnippetFrameworkInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
