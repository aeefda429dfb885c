package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_wifitroubleshooting_startscan: viewModel.
 */
public abstract class SnippetWifitroubleshootingStartscanBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.Object mViewModel;

    protected SnippetWifitroubleshootingStartscanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
