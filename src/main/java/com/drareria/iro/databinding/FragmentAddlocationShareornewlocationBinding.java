/*
 * Holds the state and handlers variables that a concrete binding fills in and reads; the
 * constructor passes the component, root view and number of observed local fields to
 * ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

public abstract class FragmentAddlocationShareornewlocationBinding extends android.databinding.ViewDataBinding {

    // variables
    protected com.drareria.iro.ui.location.activity.AddLocationActivity.State mState;
    protected com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers mHandlers;

    protected FragmentAddlocationShareornewlocationBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
