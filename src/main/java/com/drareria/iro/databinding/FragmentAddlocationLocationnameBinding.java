/*
 * Declares the state and handlers variables for the add-location name binding. Subclasses store
 * the values in the protected fields through setState and setHandlers, and getHandlers returns the
 * stored handlers.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.location.activity.AddLocationActivity;

public abstract class FragmentAddlocationLocationnameBinding extends ViewDataBinding {


    protected AddLocationActivity.Handlers mHandlers;

    protected AddLocationActivity.State mState;

    protected FragmentAddlocationLocationnameBinding(DataBindingComponent _bindingComponent,
                View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(AddLocationActivity.State state);


    public abstract void setHandlers(AddLocationActivity.Handlers handlers);

    /**
     * Returns null until a subclass has assigned mHandlers.
     */
    public AddLocationActivity.Handlers getHandlers() {
        return mHandlers;
    }

}
