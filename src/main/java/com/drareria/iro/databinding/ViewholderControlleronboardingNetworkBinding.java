/*
 * Declares the slot a one-row network layout binds to, the @Bindable FoundNetwork in mState. A
 * subclass implements setState to store it and refresh the views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_controlleronboarding_network: state.
 */
public abstract class ViewholderControlleronboardingNetworkBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.prov.model.FoundNetwork mState;

    protected ViewholderControlleronboardingNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.prov.model.FoundNetwork state);

    @Nullable
    public com.drareria.prov.model.FoundNetwork getState() {
        // Returns the reference setState last stored, or null if setState has not been called.
        return mState;
    }
}
