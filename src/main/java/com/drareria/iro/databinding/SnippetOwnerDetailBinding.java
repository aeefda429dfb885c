/*
 * Declares the handlers and state variables of a binding as protected fields, with abstract
 * setters for a subclass to implement; the constructor hands localFieldCount straight to
 * ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.location.activity.LocationsActivity;

public abstract class SnippetOwnerDetailBinding extends ViewDataBinding {

    // variables
    protected LocationsActivity.Handlers mHandlers;
    protected LocationsActivity.State mState;

    protected SnippetOwnerDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setHandlers(LocationsActivity.Handlers Handlers);
    public abstract void setState(LocationsActivity.State State);

}
