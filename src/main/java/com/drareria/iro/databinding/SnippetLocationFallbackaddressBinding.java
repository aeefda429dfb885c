/*
 * Base binding for a fallback-address snippet. It declares three bindable inputs, a padding, a
 * country-hiding flag and an address state, and only the state gets an abstract setter.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.state.AddressState;

public abstract class SnippetLocationFallbackaddressBinding extends ViewDataBinding {
    @Bindable
    protected float mPadding;
    /**
     * A boxed Boolean, so it can hold null as well as true or false.
     */
    @Bindable
    protected Boolean mHideCountry;
    @Bindable
    protected AddressState mState;

    protected SnippetLocationFallbackaddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(@Nullable AddressState State);

}
