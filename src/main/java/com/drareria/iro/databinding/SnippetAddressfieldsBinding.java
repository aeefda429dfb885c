/*
 * Holds an AddressState in mState for subclasses, which must implement setState, and the
 * constructor only forwards the component, root view and observed field count to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.framework.state.AddressState;

public abstract class SnippetAddressfieldsBinding extends ViewDataBinding {

    protected AddressState mState;
    
    protected SnippetAddressfieldsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        
    }
    public abstract void setState(AddressState State);

}
