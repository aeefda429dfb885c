/*
 * Holds the BaseSuggestionNameViewModel variable of the name layout and returns it. The concrete
 * binding supplies setViewModel and keeps the field and the name in step.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_editname: a field holding the view model's name.
 */
public abstract class SnippetEditnameBinding extends ViewDataBinding {
    /**
     * Set by the subclass setViewModel, which also registers it for change callbacks.
     */
    @Bindable
    protected com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel mViewModel;

    protected SnippetEditnameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel viewModel);

    @Nullable
    public com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel getViewModel() {
        return mViewModel;
    }
}
