/*
 * Declares the binding base for a valve-onboarding network row, keeping the FoundNetwork shown in
 * the row in mState for an implementation to bind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.prov.model.FoundNetwork;

public abstract class ViewholderValveonboardingNetworkBinding extends ViewDataBinding {
    protected FoundNetwork mState;
    protected ViewholderValveonboardingNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
