/*
 * Abstract binding for the fallback address snippet. It holds three bindable variables: an
 * AddressState, a nullable Boolean mHideCountry and a float mPadding. Subclasses implement
 * setState, and the constructor only passes its arguments on to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.state.AddressState;

public abstract class SnippetEdithomeFallbackaddressBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected AddressState mState;
    @Bindable
    protected Boolean mHideCountry;
    @Bindable
    protected float mPadding;

    protected SnippetEdithomeFallbackaddressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(@Nullable AddressState State);
}
