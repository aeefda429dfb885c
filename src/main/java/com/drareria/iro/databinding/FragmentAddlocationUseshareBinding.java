/*
 * Holds the state and handlers variables for a concrete binding to fill and read; the constructor
 * hands the component, root view and observed local-field count to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

public abstract class FragmentAddlocationUseshareBinding extends android.databinding.ViewDataBinding {

    // variables
    protected com.drareria.iro.ui.location.activity.AddLocationActivity.State mState;
    protected com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers mHandlers;

    protected FragmentAddlocationUseshareBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
